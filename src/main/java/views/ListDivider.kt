package views

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The theme's list divider drawn between the rows of a vertical list.
 */
class ListDivider(context: Context) : DividerItemDecoration(context, VERTICAL)
