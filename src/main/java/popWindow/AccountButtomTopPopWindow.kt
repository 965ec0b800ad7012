package popWindow

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * A list of accounts to pick from, from the bottom of the screen. The screen hands in the adapter
 * and handles its item clicks.
 */
class AccountButtomTopPopWindow(context: Context) : BasePopupWindow(context) {

    private val list: RecyclerView

    init {
        setContentView(R.layout.pop_account_bottom)
        setPopupGravity(Gravity.BOTTOM)
        list = findViewById(R.id.rv)
        list.layoutManager = LinearLayoutManager(context)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
    }
}
