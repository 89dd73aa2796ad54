/*
 * Maps Android layout resource ids and root view tags to the binding classes for this app's 27
 * layouts, and maps numeric binding variable ids back to their names. getDataBinder first converts
 * a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number. It then checks the
 * root view's tag to pick the exact class, including separate v21 variants for two layouts.
 * getLayoutId runs the other way, from a tag string to a resource id, using the map in
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup, whose entries match the ids in
 * BR. All tables are filled once in static initializers, and the code here only reads them
 * afterwards.
 */
package com.example.colomboapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.colomboapp.databinding.DialogPrizeHistoryBindingImpl;
import com.example.colomboapp.databinding.FragmentAnimationRedeemBindingImpl;
import com.example.colomboapp.databinding.FragmentDashboardBindingImpl;
import com.example.colomboapp.databinding.FragmentDashboardBindingV21Impl;
import com.example.colomboapp.databinding.FragmentGroupCodeBindingImpl;
import com.example.colomboapp.databinding.FragmentHowToBindingImpl;
import com.example.colomboapp.databinding.FragmentInstallAppBindingImpl;
import com.example.colomboapp.databinding.FragmentLoginFacebookBindingImpl;
import com.example.colomboapp.databinding.FragmentLoginSpotifyBindingImpl;
import com.example.colomboapp.databinding.FragmentLoginTwitterBindingImpl;
import com.example.colomboapp.databinding.FragmentMissionDetailBindingImpl;
import com.example.colomboapp.databinding.FragmentMissionDetailBindingV21Impl;
import com.example.colomboapp.databinding.FragmentMissionEndedBindingImpl;
import com.example.colomboapp.databinding.FragmentNotificationsBindingImpl;
import com.example.colomboapp.databinding.FragmentPoliciesBindingImpl;
import com.example.colomboapp.databinding.FragmentPrizesBindingImpl;
import com.example.colomboapp.databinding.FragmentQuestionsBindingImpl;
import com.example.colomboapp.databinding.FragmentRewardsBindingImpl;
import com.example.colomboapp.databinding.FragmentRewardsHistoryBindingImpl;
import com.example.colomboapp.databinding.FragmentTermsAndConditionsBindingImpl;
import com.example.colomboapp.databinding.ItemsFacebookPostsBindingImpl;
import com.example.colomboapp.databinding.ItemsFacebookPostsCoinsBindingImpl;
import com.example.colomboapp.databinding.ItemsNotificationBindingImpl;
import com.example.colomboapp.databinding.ItemsNotificationsBindingImpl;
import com.example.colomboapp.databinding.ItemsPrizesBindingImpl;
import com.example.colomboapp.databinding.ItemsRewardsBindingImpl;
import com.example.colomboapp.databinding.MainActivityBindingImpl;
import com.example.colomboapp.databinding.MainMenuBindingImpl;
import com.example.colomboapp.databinding.SplashScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose overrides the library calls to create
 * bindings, resolve tags and name variable ids. The class keeps no instance state, only the static
 * tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 27 without gaps. SparseIntArray.get returns 0 for a
     * missing key, and getDataBinder treats any value not above 0 as an unknown layout, so 0 must
     * never be a real layout number.
     */
    private static final int LAYOUT_DIALOGPRIZEHISTORY = 1;
    private static final int LAYOUT_FRAGMENTANIMATIONREDEEM = 2;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 3;
    private static final int LAYOUT_FRAGMENTGROUPCODE = 4;
    private static final int LAYOUT_FRAGMENTHOWTO = 5;
    private static final int LAYOUT_FRAGMENTINSTALLAPP = 6;
    private static final int LAYOUT_FRAGMENTLOGINFACEBOOK = 7;
    private static final int LAYOUT_FRAGMENTLOGINSPOTIFY = 8;
    private static final int LAYOUT_FRAGMENTLOGINTWITTER = 9;
    private static final int LAYOUT_FRAGMENTMISSIONDETAIL = 10;
    private static final int LAYOUT_FRAGMENTMISSIONENDED = 11;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 12;
    private static final int LAYOUT_FRAGMENTPOLICIES = 13;
    private static final int LAYOUT_FRAGMENTPRIZES = 14;
    private static final int LAYOUT_FRAGMENTQUESTIONS = 15;
    private static final int LAYOUT_FRAGMENTREWARDS = 16;
    private static final int LAYOUT_FRAGMENTREWARDSHISTORY = 17;
    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 18;
    private static final int LAYOUT_ITEMSFACEBOOKPOSTS = 19;
    private static final int LAYOUT_ITEMSFACEBOOKPOSTSCOINS = 20;
    private static final int LAYOUT_ITEMSNOTIFICATION = 21;
    private static final int LAYOUT_ITEMSNOTIFICATIONS = 22;
    private static final int LAYOUT_ITEMSPRIZES = 23;
    private static final int LAYOUT_ITEMSREWARDS = 24;
    private static final int LAYOUT_MAINACTIVITY = 25;
    private static final int LAYOUT_MAINMENU = 26;
    private static final int LAYOUT_SPLASHSCREEN = 27;
    /**
     * Translates R.layout resource ids, which are large arbitrary ints, into the small local
     * numbers the switch in getDataBinder uses. The initial capacity of 27 equals the number of
     * entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Each resource id appears once, so the default and v21 variants of a layout share one
        // local number. getDataBinder tells those variants apart later by tag, not here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prize_history, LAYOUT_DIALOGPRIZEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animation_redeem, LAYOUT_FRAGMENTANIMATIONREDEEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_code, LAYOUT_FRAGMENTGROUPCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to, LAYOUT_FRAGMENTHOWTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_app, LAYOUT_FRAGMENTINSTALLAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_facebook, LAYOUT_FRAGMENTLOGINFACEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_spotify, LAYOUT_FRAGMENTLOGINSPOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_twitter, LAYOUT_FRAGMENTLOGINTWITTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_detail, LAYOUT_FRAGMENTMISSIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_ended, LAYOUT_FRAGMENTMISSIONENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policies, LAYOUT_FRAGMENTPOLICIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prizes, LAYOUT_FRAGMENTPRIZES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_history, LAYOUT_FRAGMENTREWARDSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_facebook_posts, LAYOUT_ITEMSFACEBOOKPOSTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_facebook_posts_coins, LAYOUT_ITEMSFACEBOOKPOSTSCOINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_notification, LAYOUT_ITEMSNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_notifications, LAYOUT_ITEMSNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_prizes, LAYOUT_ITEMSPRIZES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_rewards, LAYOUT_ITEMSREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu, LAYOUT_MAINMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.fragment_prizes looks up to
     * 14, which reaches LAYOUT_FRAGMENTPRIZES, and a root tagged layout/fragment_prizes_0 yields a
     * FragmentPrizesBindingImpl. A layout id that is not in the table yields null instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout this mapper does not list comes back as 0. That skips every check below,
        // including the tag check, and ends at return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag names the exact layout file the view came from, as folder,
            // layout name and the suffix _0. The switch compares it with plain string equality.
            Object tag = view.getTag();
            if (tag == null) {
                // Only known layouts reach this throw, so for them a missing tag is an error
                // rather than a sign of an unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so no case falls through to the
            // next. The lookup only yields values 1 to 27, and each has a case, so control never
            // leaves the switch normally.
            switch (localizedLayoutId) {
                // A layout that has only a default file accepts exactly one tag: the plain layout
                // folder, its name and _0.
                case LAYOUT_DIALOGPRIZEHISTORY:
                    if ("layout/dialog_prize_history_0".equals(tag)) {
                        return new DialogPrizeHistoryBindingImpl(dataBindingComponent, view);
                    }
                    // A tag from a different layout, or any object that is not the expected
                    // string, is rejected with its value in the message so the mismatched view can
                    // be identified.
                    throw new IllegalArgumentException("The tag for dialog_prize_history is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTANIMATIONREDEEM:
                    if ("layout/fragment_animation_redeem_0".equals(tag)) {
                        return new FragmentAnimationRedeemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_animation_redeem is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTDASHBOARD:
                    // Two tags are accepted here. Android picks a file from the layout-v21 folder
                    // on API level 21 and later, and each variant has its own binding class, so
                    // the tag decides which class to build.
                    if ("layout-v21/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingV21Impl(dataBindingComponent, view);
                    }
                    // Reached when the view came from the default folder's file. The two checks
                    // are independent, because the tag strings differ.
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(dataBindingComponent, view);
                    }
                    // Any other tag ends here, even though the layout id itself matched.
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTGROUPCODE:
                    if ("layout/fragment_group_code_0".equals(tag)) {
                        return new FragmentGroupCodeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_group_code is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOWTO:
                    if ("layout/fragment_how_to_0".equals(tag)) {
                        return new FragmentHowToBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_how_to is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTINSTALLAPP:
                    if ("layout/fragment_install_app_0".equals(tag)) {
                        return new FragmentInstallAppBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_install_app is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTLOGINFACEBOOK:
                    if ("layout/fragment_login_facebook_0".equals(tag)) {
                        return new FragmentLoginFacebookBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_facebook is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTLOGINSPOTIFY:
                    if ("layout/fragment_login_spotify_0".equals(tag)) {
                        return new FragmentLoginSpotifyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_spotify is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTLOGINTWITTER:
                    if ("layout/fragment_login_twitter_0".equals(tag)) {
                        return new FragmentLoginTwitterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_twitter is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMISSIONDETAIL:
                    // Same two-variant choice as for fragment_dashboard: the v21 tag builds
                    // FragmentMissionDetailBindingV21Impl and the default tag builds
                    // FragmentMissionDetailBindingImpl.
                    if ("layout-v21/fragment_mission_detail_0".equals(tag)) {
                        return new FragmentMissionDetailBindingV21Impl(dataBindingComponent, view);
                    }
                    if ("layout/fragment_mission_detail_0".equals(tag)) {
                        return new FragmentMissionDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mission_detail is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMISSIONENDED:
                    if ("layout/fragment_mission_ended_0".equals(tag)) {
                        return new FragmentMissionEndedBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mission_ended is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTNOTIFICATIONS:
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPOLICIES:
                    if ("layout/fragment_policies_0".equals(tag)) {
                        return new FragmentPoliciesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policies is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPRIZES:
                    if ("layout/fragment_prizes_0".equals(tag)) {
                        return new FragmentPrizesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prizes is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTQUESTIONS:
                    if ("layout/fragment_questions_0".equals(tag)) {
                        return new FragmentQuestionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTREWARDS:
                    if ("layout/fragment_rewards_0".equals(tag)) {
                        return new FragmentRewardsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTREWARDSHISTORY:
                    if ("layout/fragment_rewards_history_0".equals(tag)) {
                        return new FragmentRewardsHistoryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rewards_history is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTTERMSANDCONDITIONS:
                    if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
                        return new FragmentTermsAndConditionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
                case LAYOUT_ITEMSFACEBOOKPOSTS:
                    if ("layout/items_facebook_posts_0".equals(tag)) {
                        return new ItemsFacebookPostsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_facebook_posts is invalid. Received: " + tag);
                case LAYOUT_ITEMSFACEBOOKPOSTSCOINS:
                    if ("layout/items_facebook_posts_coins_0".equals(tag)) {
                        return new ItemsFacebookPostsCoinsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_facebook_posts_coins is invalid. Received: " + tag);
                // items_notification and items_notifications are distinct layouts with distinct
                // tags and binding classes. A view from one, passed with the other's layout id,
                // throws.
                case LAYOUT_ITEMSNOTIFICATION:
                    if ("layout/items_notification_0".equals(tag)) {
                        return new ItemsNotificationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_notification is invalid. Received: " + tag);
                case LAYOUT_ITEMSNOTIFICATIONS:
                    if ("layout/items_notifications_0".equals(tag)) {
                        return new ItemsNotificationsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_notifications is invalid. Received: " + tag);
                case LAYOUT_ITEMSPRIZES:
                    if ("layout/items_prizes_0".equals(tag)) {
                        return new ItemsPrizesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_prizes is invalid. Received: " + tag);
                case LAYOUT_ITEMSREWARDS:
                    if ("layout/items_rewards_0".equals(tag)) {
                        return new ItemsRewardsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_rewards is invalid. Received: " + tag);
                case LAYOUT_MAINACTIVITY:
                    if ("layout/main_activity_0".equals(tag)) {
                        return new MainActivityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                case LAYOUT_MAINMENU:
                    if ("layout/main_menu_0".equals(tag)) {
                        return new MainMenuBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_menu is invalid. Received: " + tag);
                case LAYOUT_SPLASHSCREEN:
                    if ("layout/splash_screen_0".equals(tag)) {
                        return new SplashScreenBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
            }
        }
        // Returned only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this
        // mapper has no binding for it.
        return null;
    }

    /**
     * Handles layouts given as several root views. This mapper never builds a binding from an
     * array; it either returns null or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Null is returned for a null or empty array, for a layout id not in the table, or when
        // the first view already has a tag; only the first element is inspected. For example, a
        // known layout id with an untagged views[0] passes every condition and reaches the throw.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout id whose first root view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Inverse of the tag check in getDataBinder: it turns a tag string into the R.layout id of its
     * file. For example, both layout-v21/fragment_dashboard_0 and layout/fragment_dashboard_0 give
     * R.layout.fragment_dashboard.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag short-circuits before the map is touched, and a tag that is not a key gives
        // null from HashMap.get. Both cases return 0, which stands for no layout.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer. The values are R.layout ids, not the local numbers used by
        // the switch.
        return tmpVal.intValue();
    }

    /**
     * Returns the variable name for a BR id; for example, 5 gives notificationViewModel. An id
     * outside 0 to 8 is not in the SparseArray and gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first access to InnerBrLookup here runs its static initializer, so the names are
        // filled in only when a BR id is first converted.
        return  InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists the other mappers this one relies on. A new list is built on each call, so a caller
     * that changes it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The single dependency is a new instance of the mapper from the data binding library's
        // baseAdapters package, created on each call; the list size of 1 matches this one entry.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag-to-resource map. As a separate nested class it is initialized on first
     * access, which happens in getLayoutId rather than when DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A capacity of 29 equals the 29 tags put below: one per layout, plus the extra layout-v21
         * tags of fragment_dashboard and fragment_mission_detail.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(29);

        /**
         * Private constructor: the class is only a container for its static map.
         */
        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/dialog_prize_history_0", Integer.valueOf(R.layout.dialog_prize_history));
            sKeys.put("layout/fragment_animation_redeem_0", Integer.valueOf(R.layout.fragment_animation_redeem));
            // The v21 and default tags map to the same resource id, because both files share the
            // name fragment_dashboard.
            sKeys.put("layout-v21/fragment_dashboard_0", Integer.valueOf(R.layout.fragment_dashboard));
            sKeys.put("layout/fragment_dashboard_0", Integer.valueOf(R.layout.fragment_dashboard));
            sKeys.put("layout/fragment_group_code_0", Integer.valueOf(R.layout.fragment_group_code));
            sKeys.put("layout/fragment_how_to_0", Integer.valueOf(R.layout.fragment_how_to));
            sKeys.put("layout/fragment_install_app_0", Integer.valueOf(R.layout.fragment_install_app));
            sKeys.put("layout/fragment_login_facebook_0", Integer.valueOf(R.layout.fragment_login_facebook));
            sKeys.put("layout/fragment_login_spotify_0", Integer.valueOf(R.layout.fragment_login_spotify));
            sKeys.put("layout/fragment_login_twitter_0", Integer.valueOf(R.layout.fragment_login_twitter));
            // Same pairing for fragment_mission_detail. Without either line, getLayoutId returns 0
            // for views from that variant.
            sKeys.put("layout-v21/fragment_mission_detail_0", Integer.valueOf(R.layout.fragment_mission_detail));
            sKeys.put("layout/fragment_mission_detail_0", Integer.valueOf(R.layout.fragment_mission_detail));
            sKeys.put("layout/fragment_mission_ended_0", Integer.valueOf(R.layout.fragment_mission_ended));
            sKeys.put("layout/fragment_notifications_0", Integer.valueOf(R.layout.fragment_notifications));
            sKeys.put("layout/fragment_policies_0", Integer.valueOf(R.layout.fragment_policies));
            sKeys.put("layout/fragment_prizes_0", Integer.valueOf(R.layout.fragment_prizes));
            sKeys.put("layout/fragment_questions_0", Integer.valueOf(R.layout.fragment_questions));
            sKeys.put("layout/fragment_rewards_0", Integer.valueOf(R.layout.fragment_rewards));
            sKeys.put("layout/fragment_rewards_history_0", Integer.valueOf(R.layout.fragment_rewards_history));
            sKeys.put("layout/fragment_terms_and_conditions_0", Integer.valueOf(R.layout.fragment_terms_and_conditions));
            sKeys.put("layout/items_facebook_posts_0", Integer.valueOf(R.layout.items_facebook_posts));
            sKeys.put("layout/items_facebook_posts_coins_0", Integer.valueOf(R.layout.items_facebook_posts_coins));
            sKeys.put("layout/items_notification_0", Integer.valueOf(R.layout.items_notification));
            sKeys.put("layout/items_notifications_0", Integer.valueOf(R.layout.items_notifications));
            sKeys.put("layout/items_prizes_0", Integer.valueOf(R.layout.items_prizes));
            sKeys.put("layout/items_rewards_0", Integer.valueOf(R.layout.items_rewards));
            sKeys.put("layout/main_activity_0", Integer.valueOf(R.layout.main_activity));
            sKeys.put("layout/main_menu_0", Integer.valueOf(R.layout.main_menu));
            sKeys.put("layout/splash_screen_0", Integer.valueOf(R.layout.splash_screen));
        }
    }

    /**
     * Holder for the BR id names, loaded on first use from convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Nine entries, one for each constant in BR. SparseArray keeps the int keys unboxed.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(9);

        private InnerBrLookup() {
        }

        static {
            // Keys and names repeat BR exactly. A variable added to BR without a matching line
            // here makes convertBrIdToString return null for it.
            sKeys.put(0, "_all");
            sKeys.put(1, "digitalPrizeItem");
            sKeys.put(2, "missionItem");
            sKeys.put(3, "missionsViewModel");
            sKeys.put(4, "notificationItem");
            sKeys.put(5, "notificationViewModel");
            sKeys.put(6, "prizesViewModel");
            sKeys.put(7, "rewardItem");
            sKeys.put(8, "rewardsViewModel");
        }
    }
}
