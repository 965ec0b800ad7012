package picker

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.brarero.R
import com.brarero.binding.ContactListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import event.FindPasswordActivityEvent
import org.greenrobot.eventbus.EventBus

/**
 * Area-code picker: lists the dialling codes as "+code", narrows them to those holding the typed
 * digits, and posts the chosen one as a FindPasswordActivityEvent before closing.
 */
class PickActivity : BaseActivity<ContactListBinding>() {
    private val codes = listOf(1, 7, 33, 44, 49, 60, 61, 62, 63, 65, 66, 81, 82, 84, 86, 852, 853, 886)

    private val adapter = object : BaseQuickAdapter<Country, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: Country) {
            holder.setText(android.R.id.text1, "+" + item.code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pick)
        bindingView.baseHead.iconImage.setOnClickListener { finish() }
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = adapter
        adapter.setList(codes.map { Country(it) })
        bindingView.searchInput.doAfterTextChanged { s ->
            val typed = s.toString().trim().removePrefix("+")
            adapter.setList(codes.filter { it.toString().contains(typed) }.map { Country(it) })
        }
        adapter.setOnItemClickListener { _, _, position ->
            val event = FindPasswordActivityEvent()
            event.mCountry = adapter.getItem(position)
            EventBus.getDefault().post(event)
            finish()
        }
    }
}
