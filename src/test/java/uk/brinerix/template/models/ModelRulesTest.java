/*
 * Checks two model rules under Robolectric. First, it asks menu options which fragment they open;
 * each option is parsed by Gson from a small JSON string. Second, it sorts a list of options by
 * position. The JSON keys used (id, option_type, custom_value, position) are the ones the
 * assertions rely on Options reading.
 */
package uk.brinerix.template.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.settings.SettingsFragment;

/** Rules the models hold: which screen a menu option opens, and the menu's order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelRulesTest {

    /**
     * Gson leaves any field missing from the JSON at the value an Options object would otherwise
     * have, so each option carries only what its string sets.
     */
    private static Options option(String json) {
        return new Gson().fromJson(json, Options.class);
    }

    private static Object fragmentOf(String type, String customValue) {
        Context context = RuntimeEnvironment.getApplication();
        // A null type is written as a bare JSON null, not the string "null", so the last case
        // really has no type. customValue is quoted without escaping, so it must not contain a
        // quote.
        Options o = option("{\"id\":3,\"option_type\":" + (type == null ? "null" : "\"" + type + "\"")
                + ",\"custom_value\":\"" + customValue + "\"}");
        // Every case passes the same fixed arguments (nulls, an empty list, two false flags). Only
        // the type and custom value vary from one assertion to the next.
        return o.getFragmentToLoad(context, null, null, new ArrayList<>(), false, false);
    }

    @Test
    public void eachOptionTypeOpensItsFragment() {
        assertTrue(fragmentOf("screen", "") instanceof ListingFragment);
        assertTrue(fragmentOf("EPG", "") instanceof EpgFragment);
        // For livetv the custom value decides: preview opens LiveTvFragment, while player opens no
        // fragment.
        assertTrue(fragmentOf("livetv", "preview") instanceof LiveTvFragment);
        assertNull("a live option that is a player opens no fragment", fragmentOf("livetv", "player"));
        assertTrue("basic search without settings", fragmentOf("search", "") instanceof SearchFragment);
        assertTrue(fragmentOf("settings", "") instanceof SettingsFragment);
        assertTrue(fragmentOf("my_stuff", "") instanceof MyStuffFragment);
        // A custom option, an unknown type and a missing type all give null rather than throwing.
        assertNull(fragmentOf("custom", "signin"));
        assertNull(fragmentOf("dance", ""));
        assertNull(fragmentOf(null, ""));
    }

    @Test
    public void menuIsOrderedByPositionKeepingTiesInOrder() {
        // Ids 1 and 3 share position 3. The expected order 2, 4, 1, 3 therefore needs a stable
        // sort that keeps 1 ahead of 3, as in the input.
        List<Options> menu = Arrays.asList(option("{\"id\":1,\"position\":3}"), option("{\"id\":2,\"position\":1}"),
                option("{\"id\":3,\"position\":3}"), option("{\"id\":4,\"position\":2}"));
        List<Integer> ids = new ArrayList<>();
        for (Options o : Options.orderByPosition(menu)) ids.add(o.getId());
        assertEquals(Arrays.asList(2, 4, 1, 3), ids);
    }
}
