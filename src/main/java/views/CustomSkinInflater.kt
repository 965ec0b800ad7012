package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import skin.support.app.SkinLayoutInflater

/**
 * The skin inflater for the app's own views. The skin manager gives inflated views their skin's colours, so no view needs a
 * skinnable copy: every tag is left to the default inflater.
 */
class CustomSkinInflater : SkinLayoutInflater {
    override fun createView(context: Context, name: String, attrs: AttributeSet?): View? = null
}
