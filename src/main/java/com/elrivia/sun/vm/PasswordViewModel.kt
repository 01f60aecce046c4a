/*
 * Checks a password against a format rule and posts the result to verifyPwdLiveData, which starts
 * false, showing a toast when the check fails.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.util.ToastTips
import java.util.regex.Pattern

class PasswordViewModel : ViewModel() {

    val verifyPwdLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * 验证密码合法性
     * @param password 密码
     */
    fun verifyPwd(password: String) {
        val result = verifyPwdByRegex(password)
        verifyPwdLiveData.postValue(result)
        if (!result) {
            ToastTips.show("请使用8-16位包含数字、大小写字母的密码")
        }
    }

    /**
     * 正则匹配验证密码合法性
     * @param password 密码
     */
    fun verifyPwdByRegex(password: String): Boolean {
        // Both patterns must match: 8 to 16 characters with at least one digit, one uppercase and
        // one lowercase letter, and only ASCII letters and digits. For example "Abcdef12" passes
        // but "Abcdef1!" fails.
        val result =
            Pattern.matches(
                "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,16}$",
                password
            ) && Pattern.matches("[a-zA-Z0-9]+", password)
        return result
    }
}
