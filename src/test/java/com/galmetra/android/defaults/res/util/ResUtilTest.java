/*
 * Checks ResUtil's app catalogue and lookups. getMobileApps gives ten codes in a fixed order, four
 * of them of type DEFAULT, each with the name getAppName gives its code. Icon and name lookups
 * ignore case, and an unknown code gets the default portrait icon and an empty name and keyword.
 * Each catalogue icon and two default images must resolve to drawables.
 */
package com.galmetra.android.defaults.res.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.core.content.ContextCompat;
import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.mapper.MobileApp;
import com.galmetra.android.defaults.tam.constants.AppDefaultImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResUtilTest {

    @Test
    public void catalogueListsTheTenAppsInOrderWithFourDefaults() {
        List<String> codes = new ArrayList<>();
        List<String> defaults = new ArrayList<>();
        for (MobileApp app : ResUtil.getMobileApps()) {
            codes.add(app.getAppCode());
            if ("DEFAULT".equals(app.getAppType())) {
                defaults.add(app.getAppCode());
            }
            assertEquals(ResUtil.getAppName(app.getAppCode()), app.getAppName());
        }
        assertEquals("[up_my_course, zo_online, ty_code, dj_code, els_my_road_map, tms_my_tms_px, tms_my_tms_pj,"
                + " case_center, zb_code, qtk]", codes.toString());
        assertEquals("[up_my_course, els_my_road_map, case_center, qtk]", defaults.toString());
    }

    @Test
    public void knownAndUnknownCodes() {
        // Upper- and mixed-case codes find the lower-case catalogue entry.
        assertEquals(R.drawable.announcement_bg_img, ResUtil.getAppIcon("CASE_CENTER"));
        assertEquals("案例中心", ResUtil.getAppName("Case_Center"));
        assertEquals("案例", ResUtil.getKeyWord("case_center"));
        // A known code can still have an empty keyword, so an empty result does not mean the code
        // is unknown.
        assertEquals("", ResUtil.getKeyWord("qtk"));

        assertEquals(R.drawable.app_default_portrait, ResUtil.getAppIcon("nope"));
        assertEquals("", ResUtil.getAppName("nope"));
        assertEquals("", ResUtil.getKeyWord("nope"));
    }

    @Test
    public void everyIconIdResolvesToADrawable() {
        for (MobileApp app : ResUtil.getMobileApps()) {
            assertNotNull(app.getAppCode(), ContextCompat.getDrawable(RuntimeEnvironment.getApplication(),
                    ResUtil.getAppIcon(app.getAppCode())));
        }
        // Compares with a literal id instead of an R constant, so any change in the generated
        // resource ids fails this line.
        assertEquals(2131232849, ResUtil.getAppIcon("zo_online"));
        for (int id : new int[]{AppDefaultImage.USERPHOTODEFAULTIMG, AppDefaultImage.GRAPHCOVERDEFAULTIMG}) {
            assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), id));
        }
    }
}
