/*
 * Inflates every layout that the data binding mapper knows, under Robolectric. For each field of
 * R.layout it asks the mapper for the tag "layout/<name>_0" and skips the names the mapper doesn't
 * recognise. For the rest it checks that the id matches R and that the binding class is the name
 * in camel case plus "Binding". Each binding then runs its pending bindings once.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.ajin.diudiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /** Every layout the mapper names inflates and binds to its binding class. */
    @Test
    public void everyMappedLayoutBinds() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper answers 0 for a tag it doesn't know, meaning that layout has no binding.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            assertEquals(name, field.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(RuntimeEnvironment.getApplication()), false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            // An example is "activity_balance_list" becoming ActivityBalanceList; empty pieces
            // from doubled underscores add nothing.
            for (String part : name.split("_")) {
                if (!part.isEmpty()) {
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            assertEquals(name, expected + "Binding", binding.getClass().getSimpleName());
            binding.executePendingBindings();
            bound++;
        }
        // Fixes the number of bound layouts, so adding or dropping a binding layout fails here.
        assertTrue("layouts bound: " + bound, bound == 56);
    }
}
