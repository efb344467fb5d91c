/*
 * onClick builds a new ClickDispatcher2 for the activity with kind 2 and passes it the view. The
 * listener's own kind is not passed on.
 */
package app.animation

import android.view.View
import app.click.ClickDispatcher2
import com.caltanor.core.TutorialAppActivity

/**
 * The footer button's listener on the tutorial's last page ("Entendi"): it ends the tutorial as
 * its skip control does, storing that it was seen and closing the screen. Only kind 1 is used.
 */
class AnimationClickListener(private val activity: TutorialAppActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        ClickDispatcher2(activity, 2).onClick(view)
    }
}
