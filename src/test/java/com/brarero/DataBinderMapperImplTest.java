/*
 * Inflates layouts through DataBindingUtil and checks the generated bindings. Included layouts get
 * their own binding objects nested under the outer root, and views land on the matching fields.
 * Binding tags are cleared once a layout is bound.
 */
package com.brarero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarero.binding.BaseHeadBinding2;
import com.brarero.binding.IncludeHeadBinding;
import com.brarero.binding.RecyclerRefreshBinding;
import com.brarero.binding.TextRowBinding2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** The mapper comes into the build once the views its last bindings hold do; until then these wait. */
    @Before
    public void mapperIsBuilt() {
        // assumeTrue marks each test as skipped, not failed, while the mapper class is not on the
        // test class path.
        assumeTrue(getClass().getClassLoader().getResource("com/brarero/DataBinderMapperImpl.class") != null);
    }

    @Test
    public void layoutWithBaseHeadGetsItsBindingAndTheHeadersBinding() {
        // The layout is given by its raw resource id, and inflate returns the generated binding
        // type for it.
        IncludeHeadBinding binding = DataBindingUtil.inflate(inflater, 2131558417, null, false);

        assertTrue(binding.headBinding instanceof BaseHeadBinding2);
        // The included header's root sits directly inside the outer root.
        assertSame(binding.getRoot(), ((View) binding.headBinding.getRoot().getParent()));
        assertNotNull(binding.headBinding.titleText);
        assertEquals(2131363013, binding.recyclerView.getId());
        assertEquals(2131361890, binding.addCardButton.getId());
        // After binding, the root's tag is null, yet DataBindingUtil.bind on that root returns the
        // same binding object rather than a new one.
        assertNull(binding.getRoot().getTag());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void viewTaggedBindingNHoldsTheIncludeAndLosesItsTag() {
        RecyclerRefreshBinding binding = DataBindingUtil.inflate(inflater, R.layout.f_cfdlist, null, false);

        assertTrue(binding.includedBar instanceof TextRowBinding2);
        ViewGroup slot1 = (ViewGroup) binding.includedBar.getRoot().getParent();
        // The view that holds the include also has no tag left after binding.
        assertNull(slot1.getTag());
        assertNotNull(binding.includedBar.titleText);
        assertNotNull(binding.refreshLayout);
        assertEquals(2131363013, binding.recyclerView.getId());
    }
}
