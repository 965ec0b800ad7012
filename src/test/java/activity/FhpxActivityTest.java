package activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.screenshot;
import static standin.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarero.R;
import com.brarero.binding.ListPageBinding;
import com.brarero.binding.MainBinding;
import com.brarero.binding.TextGridBinding3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Trading;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class FhpxActivityTest {

    @Test
    public void thePositionSheetsSplitsIconListsTheDividendAndBonusSharesForTheSharesHeld() throws Exception {
        Trading.openUser("13919000008", 100000);
        Trading.order("00005", 1, 2, 60, 500);
        MainActivity main = Trading.tradeTab();
        MainBinding account = Trading.accountCard(main);
        // The account list fills asynchronously, so getChildAt(0) would return null and the click
        // would throw if it ran before the row existed.
        waitFor(() -> account.recyclerView1.getChildCount() == 1);
        account.recyclerView1.getChildAt(0).performClick();
        // The sheet is a dialog rather than part of the activity, so the icon is looked up in the
        // latest dialog Robolectric recorded.
        View splits = ShadowDialog.getLatestDialog().findViewById(R.id.iv_splitsRecord);
        assertEquals(View.VISIBLE, splits.getVisibility());
        splits.performClick();
        // Robolectric only records started intents, so the test takes this one and builds
        // FhpxActivity from it by hand, which delivers the same extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FhpxActivity.class.getName(), intent.getComponent().getClassName());
        FhpxActivity fhpx = Robolectric.buildActivity(FhpxActivity.class, intent).setup().get();
        ListPageBinding view = DataBindingUtil.getBinding(((ViewGroup) fhpx.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = view.staticContentLayout;
        // Two rows are expected, the cash dividend first and the bonus shares second, and the
        // assertions below index them in that order.
        waitFor(() -> list.getChildCount() == 2);
        screenshot(fhpx, "splits");

        TextGridBinding3 dividend = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Cash dividend", dividend.tvSeventh.getText().toString());
        assertEquals("500", dividend.tvThird.getText().toString());
        assertEquals("400.00", dividend.tvFourth.getText().toString());
        TextGridBinding3 bonus = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("Bonus shares", bonus.tvSeventh.getText().toString());
        assertEquals("50", bonus.tvFourth.getText().toString());
    }
}
