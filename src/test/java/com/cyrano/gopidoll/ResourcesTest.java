/*
 * Robolectric tests check the app's generated resource classes against the resources actually
 * loaded at runtime. One test walks each listed R class by reflection and checks that every id
 * resolves back to the name of its field. The others inflate the rating dialog, load drawables,
 * apply themes and read styled attributes. All tests share the application context and its
 * Resources, and none relies on another running first.
 */
package com.cyrano.gopidoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception
    {
        // Ids in these library R classes are expected to resolve under the app package, since
        // every expected name below is prefixed with com.cyrano.gopidoll.
        Class<?>[] rs = {R.class, com.zenbevio.purchasing.R.class,
            com.zenbevio.purchasing.googleplay.R.class, com.google.android.gms.gass.R.class};
        for (Class<?> r : rs)
        {
            for (Class<?> type : r.getDeclaredClasses())
            {
                String kind = type.getSimpleName();
                // Only the styleable class holds fields that are not plain ids, so its AdsAttrs
                // array of attribute ids is fetched once here; for every other class ads stays
                // null.
                int[] ads = kind.equals("styleable") ? (int[]) type.getField("AdsAttrs").get(null) : null;
                for (Field f : type.getFields())
                {
                    String where = r.getName() + "." + f.getName();
                    if (ads == null)
                    {
                        // R field names use underscores where style names use dots, so
                        // Theme_IAPTheme is compared as style/Theme.IAPTheme.
                        String name = kind.equals("style") ? f.getName().replace('_', '.') : f.getName();
                        assertEquals(where, "com.cyrano.gopidoll:" + kind + "/" + name, res.getResourceName(f.getInt(null)));
                    }
                    else if (f.getType() == int.class)
                    {
                        // An int styleable field such as AdsAttrs_adUnitId holds an index into the
                        // array, not an id: stripping the prefix gives adUnitId, and ads at that
                        // index must resolve to attr/adUnitId.
                        String attr = f.getName().substring("AdsAttrs_".length());
                        assertEquals(where, "com.cyrano.gopidoll:attr/" + attr, res.getResourceName(ads[f.getInt(null)]));
                    }
                    else
                    {
                        // The only other styleable field is the AdsAttrs array itself, which must
                        // hold exactly these three attributes in this order.
                        String[] attrs = {"adSize", "adSizes", "adUnitId"};
                        assertEquals(where, attrs.length, ads.length);
                        for (int i = 0; i < attrs.length; i++)
                        {
                            assertEquals(where, "com.cyrano.gopidoll:attr/" + attrs[i], res.getResourceName(ads[i]));
                        }
                    }
                }
            }
        }
    }

    @Test
    public void applicationHasItsLabelIconAndTheme()
    {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // loadLabel goes through the package manager, so this checks that the manifest label
        // yields the same text as the string resource.
        assertEquals(res.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
    }

    @Test
    public void ratingDialogInflatesWithItsViewsAndTexts()
    {
        ViewGroup dialog = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ratingdialog, null);
        // Children are taken by position, text first and rating bar second; the findViewById
        // checks then confirm the ids sit on those same views.
        TextView text = (TextView) dialog.getChildAt(0);
        RatingBar stars = (RatingBar) dialog.getChildAt(1);
        assertEquals(text, dialog.findViewById(R.id.textView));
        assertEquals(stars, dialog.findViewById(R.id.ratingBar));
        assertEquals(5, stars.getNumStars());
        int[] texts = {R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6};
        for (int id : texts)
        {
            text.setText(id);
            // Trimming makes a string that is only whitespace fail as well.
            assertFalse(text.getText().toString().trim().isEmpty());
        }
    }

    @Test
    public void everyDrawableLoads()
    {
        int[] drawables = {R.drawable.anp_bell, R.drawable.anp_clock, R.drawable.anp_cloud, R.drawable.anp_event,
            R.drawable.anp_heart, R.drawable.anp_message, R.drawable.anp_star, R.drawable.app_icon, R.drawable.unity_static_splash};
        for (int id : drawables)
        {
            // The resource name is the failure message, so a drawable that does not load is
            // reported by name.
            assertNotNull(res.getResourceName(id), context.getDrawable(id));
        }
    }

    @Test
    public void themesSetTheirWindows()
    {
        assertThemeSets(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent, android.R.attr.windowNoTitle);
        assertThemeSets(R.style.VrActivityTheme, android.R.attr.windowFullscreen, android.R.attr.windowNoTitle);
        assertThemeSets(R.style.UnityThemeSelector, android.R.attr.windowFullscreen, android.R.attr.windowNoTitle);
    }

    /**
     * A fresh theme per call keeps one style from leaking into the next check. The TypedArray
     * holds values in the order of flags, so index i matches flags[i], and an attribute the style
     * does not set reads as false and fails.
     */
    private void assertThemeSets(int style, int... flags)
    {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        TypedArray a = theme.obtainStyledAttributes(flags);
        for (int i = 0; i < flags.length; i++)
        {
            assertTrue(res.getResourceName(style) + " " + res.getResourceName(flags[i]), a.getBoolean(i, false));
        }
        a.recycle();
    }

    @Test
    public void adsAttrsReadFromAnAttributeSet()
    {
        // Real attribute ids are looked up through the styleable indices, and adSizes is left out
        // of the set.
        AttributeSet set = Robolectric.buildAttributeSet()
            .addAttribute(R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize], "BANNER")
            .addAttribute(R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId], "unit-1")
            .build();
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // An attribute missing from the set reads back as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit-1", a.getString(R.styleable.AdsAttrs_adUnitId));
        a.recycle();
    }

    @Test
    public void playServicesValuesResolve()
    {
        // Only checks that the version integer resolves to a positive value, not any particular
        // number.
        assertTrue(res.getInteger(R.integer.google_play_services_version) > 0);
        assertFalse(res.getString(R.string.common_google_play_services_unknown_issue).isEmpty());
    }
}
