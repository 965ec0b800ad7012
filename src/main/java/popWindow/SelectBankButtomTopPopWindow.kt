package popWindow

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarero.R
import razerdp.basepopup.BasePopupWindow

/**
 * The bank cards to pick from, from the bottom of the screen, with a row to add a card
 * (bankLayout) and a confirm button. The screens hand in the adapter and attach the clicks.
 */
class SelectBankButtomTopPopWindow(context: Context) : BasePopupWindow(context) {

    private val list: RecyclerView

    init {
        setContentView(R.layout.pop_select_bank)
        setPopupGravity(Gravity.BOTTOM)
        list = findViewById(R.id.rv)
        list.layoutManager = LinearLayoutManager(context)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
    }
}
