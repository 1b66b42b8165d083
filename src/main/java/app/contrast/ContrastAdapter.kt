/*
 * Alias naming ResultBottomSheet.BlockAdapter from the contrast package.
 */
package app.contrast

import app.resultsheet.ResultBottomSheet

typealias ContrastAdapter = ResultBottomSheet.BlockAdapter
