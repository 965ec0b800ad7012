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
 * Area-code picker: lists the countries by name with their dialling codes as "+code", narrows them
 * to those whose name or code holds the typed text, moves to a letter touched on the side bar, and
 * posts the chosen one as a FindPasswordActivityEvent before closing.
 */
class PickActivity : BaseActivity<ContactListBinding>() {
    // res/values/arrays.xml area_codes: "name|code", by name
    private val countries by lazy {
        resources.getStringArray(R.array.area_codes).map { Country(it.substringAfter('|').toInt(), it.substringBefore('|')) }
    }

    private val adapter = object : BaseQuickAdapter<Country, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: Country) {
            holder.setText(android.R.id.text1, item.name + "  +" + item.code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pick)
        bindingView.baseHead.iconImage.setOnClickListener { finish() }
        bindingView.baseHead.titleText.setText(R.string.pick_title)
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = adapter
        adapter.setList(countries)
        bindingView.searchInput.doAfterTextChanged { s ->
            val typed = s.toString().trim().removePrefix("+")
            adapter.setList(countries.filter { it.code.toString().contains(typed) || it.name.contains(typed, true) })
        }
        bindingView.sideBar.setHintView(bindingView.letterHint)
        bindingView.sideBar.setOnLetterChangedListener { letter ->
            val at = adapter.data.indexOfFirst { it.name.startsWith(letter) }
            if (at >= 0) (bindingView.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 0)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val event = FindPasswordActivityEvent()
            event.mCountry = adapter.getItem(position)
            EventBus.getDefault().post(event)
            finish()
        }
    }
}
