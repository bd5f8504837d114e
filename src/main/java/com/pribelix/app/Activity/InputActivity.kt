/*
 * Forwards every launch to MainActivity, passing the push url extra when present, then finishes.
 */
package com.pribelix.app.Activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pribelix.app.constant.Const
import com.pribelix.app.ui.activity.MainActivity

class InputActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(Const.PUSH_KEY_URL)
        val mainIntent = if (url != null)
            MainActivity.createIntent(this, url)
        else
            MainActivity.createIntent(this)
        startActivity(mainIntent)
        // Finishing here keeps this activity out of the back stack.
        finish()
    }
}
