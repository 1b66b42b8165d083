/*
 * Plain model of OCR text blocks plus a translation response, either possibly absent.
 */
package com.talpa.translate.ocr.datasource

class CompleteResult(val ocrResult: OcrResult?, val transResponse: TransResponse?)

class OcrResult(val blocks: List<Block>)

class Block(val text: String)

class TransResponse(val result: TransResult?)

class TransResult(val texts: List<String>?)
