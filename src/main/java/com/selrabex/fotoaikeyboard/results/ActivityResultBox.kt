/*
 * Names a contract's synchronous result, one available without launching an activity.
 */
package com.selrabex.fotoaikeyboard.results

import androidx.activity.result.contract.ActivityResultContract

typealias ActivityResultBox = ActivityResultContract.SynchronousResult<Any?>
