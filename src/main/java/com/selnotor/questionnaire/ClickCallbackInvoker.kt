/*
 * Wraps a nullable callback as a plain action that does nothing when no callback is held.
 */
package com.selnotor.questionnaire

/** clickCallBack 非空时调用 */
internal class ClickCallbackInvoker(
    private val clickCallBack: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        clickCallBack?.invoke()
    }
}
