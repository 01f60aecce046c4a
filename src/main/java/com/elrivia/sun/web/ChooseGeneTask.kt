/*
 * Turns the gene test package chosen on the page into a GeneQuestionOption and sends it as JSON to
 * the Messenger that the launching page put in the intent under HANDLER. It then closes the
 * activity.
 */
package com.elrivia.sun.web

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import com.elrivia.sun.entity.GeneQuestionOption
import com.elrivia.sun.util.JacksonUtils
import org.json.JSONObject

/**
 * H5 选中的基因检测套餐交回发起页：发起页的 "HANDLER" 收到 what = 1、DATA 为套餐 JSON 的消息（与 Flutter 的 chooseGene 相同），本页随后关闭
 */
class ChooseGeneTask constructor(private val data: JSONObject, private val activity: CommonWebActivity) {

    operator fun invoke() {
        val option = GeneQuestionOption()
        option.service_id = data.optInt("id")
        option.service_name = data.optString("name")
        option.image_url = data.optString("cover")
        // A missing or empty price is sent as "0".
        option.price = data.optString("price").ifEmpty { "0" }
        val message = Message.obtain()
        message.what = 1
        message.data = Bundle().apply { putString("DATA", JacksonUtils.toJson(option)) }
        // With no HANDLER extra the message is dropped, but the activity still finishes.
        activity.intent.getParcelableExtra<Messenger>("HANDLER")?.send(message)
        activity.finish()
    }
}
