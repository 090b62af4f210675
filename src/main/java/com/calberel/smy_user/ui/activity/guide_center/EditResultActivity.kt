/*
 * Lets the user edit an intro text and hands it back to the calling screen as an activity result.
 * The editor is prefilled from the "intro" extra and a counter tracks its length as the user
 * types; saving returns the text with RESULT_OK, while back just finishes.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.calberel.smy_user.R
import kotlinx.android.synthetic.main.activity_edit_result.*

@Route(path = "/User/path/EditResultActivity")
class EditResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_result)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        val intro = intent.getStringExtra("intro")
        // The placeholder text means no intro has been entered yet
        if (intro != "选填") {
            et.setText(intro)
            // The counter is set by hand here because the watcher is only attached further down; a
            // 12-character intro shows "12/100".
            sizeTv.text = "${et.text.length}/100"
        }
        backIv.setOnClickListener {
            finish()
        }
        saveTv.setOnClickListener {
            val intent = Intent()
            // The caller reads the result under the same "intro" key it sent.
            intent.putExtra("intro", et.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Nothing in this code blocks input beyond 100 characters; the limit is only shown
                // in the counter.
                sizeTv.text = "${et.text.length}/100"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }
}
