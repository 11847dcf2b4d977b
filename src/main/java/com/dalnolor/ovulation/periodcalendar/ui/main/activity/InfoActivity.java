/*
 * Shows an info screen with the app version, where each row starts an outgoing intent: a web or
 * store page, a feedback email filled in with app and device details, an editable share message,
 * or a social profile. onCreate reads the ad-removal flag, sets the link fields, attaches the
 * click listeners through manageClick and then fills in the version that the feedback email
 * reuses. onResume decides, from that flag, network availability and a stored preference, whether
 * to build a banner helper for the bottom ad container. onPause cancels that helper's work and
 * onDestroy detaches its listener.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.dalnolor.ovulation.AppApplication;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.databinding.ActivityInfoBinding;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;

public class InfoActivity extends BaseActivityMain {
    /**
     * Built in onResume only when the collapsible banner preference is on, so it stays null while
     * banners are disabled.
     */
    private BannerAdHelper bannerAdHelper;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onResume registered.
     */
    private AdCallback adCallback;
    /**
     * Set in onCreate and read by the listeners when a row is tapped; APP_LINK is also placed in
     * the share message.
     */
    private String APP_LINK;
    private String MORE_APP_LINK;
    private String ABOUT_US_LINK;
    /**
     * instagramAppURL is tried first with the Instagram package pinned, and instagramURL is the
     * browser fallback; the Facebook and Twitter rows open their web addresses.
     */
    private final String instagramURL = "https://www.instagram.com/sampledev/";
    private final String instagramAppURL = "instagram://user?username=sampledev";
    private final String facebookURL = "https://www.facebook.com/sampledevstudio";
    private final String facebookAppURL = "fb://profile/sampledevstudio";
    private final String twitterURL = "https://twitter.com/SampleDev";

    private ActivityInfoBinding binding;
    /**
     * Read once in onCreate; when true, onResume hides the banner container and requests no ad.
     */
    boolean adRemoveFlag = false;
    private SharedPreferenceUtils shared_pref;

    /**
     * version keeps its empty default if the package info can't be read; modelName is rebuilt on
     * each Contact Us tap.
     */
    private String version = "", modelName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtils.Companion.statusBarColor(this, R.color.colorPrimary);

        shared_pref = SharedPreferenceUtils.getInstance(this);
        adRemoveFlag = shared_pref.getBoolean("Ad_Remove_Count", false);

        FBAnalytics.Companion.onFirebaseEventLog(this, "info_scr_view");

        setHeaderView();

        // getPackageName supplies the store details id, so a package named a.b gives a rate link
        // ending in id=a.b, and that link points to this app's own listing.
        try {
            ABOUT_US_LINK = "http://www.sampledev.example";
            MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=Sample+Dev+Studio";
            APP_LINK = "https://play.google.com/store/apps/details?id=" + getPackageName();

        } catch (Exception e) {
            AppLog.e("Exception :" + e);
        }
        // manageClick only attaches listeners, so it can run before version is filled in below;
        // the Contact Us listener reads version only when it is tapped.
        manageClick();

        PackageManager pm = getPackageManager();
        PackageInfo pInfo = null;
        // On NameNotFoundException pInfo stays null and version stays empty, so the label shows
        // just the caption.
        try {
            pInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pInfo != null) {
            version = pInfo.versionName;
        }

        // Two spaces separate the caption and the value, e.g. a caption of Version and versionName
        // 1.2 give "Version  1.2".
        binding.txtAppVersion.setText(getString(R.string.str_version) + "  " + version);
    }

    /**
     * Sets up the shared header for this screen: the info title, a back arrow that just finishes
     * the activity, and a hidden done button.
     */
    private void setHeaderView() {
        binding.llHeader.tvHeader.setText(getString(R.string.str_info));
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(v -> finish());
        binding.llHeader.ivDone.setVisibility(View.GONE);
    }

    /**
     * Requests a collapsible banner anchored at the bottom through AperoAd and shows or hides the
     * container to match the result; the binding null checks keep a late callback from touching a
     * binding that was never set.
     */
    private void loadAndShowCollapsibleBannerAD() {
        AperoAd.getInstance().loadCollapsibleBanner(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "bottom", new AdCallback() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d(AppApplication.Companion.getAD_TAG(), "onAdLoaded--> InfoActivity");
                        if (binding != null) {
                            binding.flAdsBanner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.d(AppApplication.Companion.getAD_TAG(), "onAdFailedToLoad: --> InfoActivity " + adError);
                        if (binding != null) {
                            binding.flAdsBanner.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Attaches one listener per info row, and each one calls disableAdResumeByClickAction on
     * AppOpenManager before it starts an external activity.
     */
    private void manageClick() {
        binding.llVisitOurWebsite.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            Uri link = Uri.parse(ABOUT_US_LINK);
            startActivity(new Intent(Intent.ACTION_VIEW).setData(link));
        });

        binding.llMoreApps.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            Uri link = Uri.parse(MORE_APP_LINK);
            startActivity(new Intent(Intent.ACTION_VIEW).setData(link));
        });

        binding.llContactUs.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            try {
                // Builds a four-line body of label and value pairs: app name, the version read in
                // onCreate, the OS release, and the manufacturer followed by the model, e.g. "X
                // Y".
                String osVersion = Build.VERSION.RELEASE;
                modelName = Build.MANUFACTURER + " " + Build.MODEL;
                String subject = getString(R.string.str_feedback_for) + " " + getString(R.string.app_name);
                String text = getString(R.string.str_title_app_name) + " " + getString(R.string.app_name) + " \n"
                        + getString(R.string.str_title_app_version) + " " + version + " \n"
                        + getString(R.string.str_title_os_version) + " " + osVersion + " \n"
                        + getString(R.string.str_title_device_model) + " " + modelName + " \n";

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to mail apps, and EXTRA_EMAIL takes a
                // String array for the recipient list.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@sampledev.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, text);

                // The chooser is wrapped in a try, so if no activity can handle it the error is
                // only logged and the tap has no visible effect.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));

            } catch (ActivityNotFoundException e) {
                AppLog.e("ActivityNotFoundException :" + e);
            }
        });

        binding.llShareApp.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            shareApp();
        });

        binding.llRateApp.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            Uri link = Uri.parse(APP_LINK);
            startActivity(new Intent(Intent.ACTION_VIEW).setData(link));
        });

        // Logs a privacy-page analytics event, then opens the link stored in the str_privacy_link
        // resource.
        binding.txtPrivacy.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            FBAnalytics.Companion.onFirebaseEventLog(this, "privacy_policy_page_visit");

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(getString(R.string.str_privacy_link)));
            startActivity(browserIntent);

        });

        binding.llFollowUsOnTwitter.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(twitterURL));
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                Log.e("Error ", e.toString());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(twitterURL));
                startActivity(intent);
            }

        });

        // The app-scheme intent is pinned to the Instagram package; if that app is missing,
        // startActivity throws ActivityNotFoundException and the catch opens the web profile
        // instead.
        binding.llFollowUsOnInstagram.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            Uri uri = Uri.parse(instagramAppURL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.instagram.android");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagramURL)));
            }
        });

        binding.llLikeUsOnFacebook.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAdResumeByClickAction();
            Uri uri = Uri.parse(facebookURL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookURL)));
            }
        });
    }

    /**
     * Shows a dialog that can't be dismissed by tapping outside it, holding an editable field
     * filled from resource strings and APP_LINK. Send builds a text/plain ACTION_SEND from
     * whatever the user left in the field, and Cancel closes the dialog. Any exception while
     * building the dialog is logged and no dialog appears.
     */
    private void shareApp() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            final View edit_preferance = inflater.inflate(R.layout.edit_preference, null);
            AlertDialog.Builder mDialog = new AlertDialog.Builder(this, R.style.Time_picker_Theme);
            mDialog.setTitle(getString(R.string.app_name));
            mDialog.setView(edit_preferance);
            final EditText name_et = edit_preferance.findViewById(R.id.edtName);
            name_et.setText(getString(R.string.str_share_app_body_top) + " " + getString(R.string.str_icon_name) + " "
                    + getString(R.string.str_share_app_body_middle) + " " + APP_LINK + " "
                    + getString(R.string.str_share_app_body_bottom));
            // Moves the caret past the last character, so a 120-character message puts it at index
            // 120 and typed text is added to the end.
            final int textCount = name_et.length();
            Selection.setSelection(name_et.getText(), textCount);
            mDialog.setCancelable(false).setPositiveButton(getString(R.string.str_send), (dialog, id) -> {
                // The text is read when Send is pressed, not when the dialog opens, so the user's
                // edits are included.
                String message = name_et.getText().toString();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, "");
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, " " + getString(R.string.app_name) + " " + getString(R.string.str_share_app_sub));
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    startActivity(Intent.createChooser(sendIntent, "Send Message..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    AppLog.e("ActivityNotFoundException : " + ex);
                }
            }).setNegativeButton(getString(R.string.str_cancel), (dialog, id) -> dialog.cancel());

            AlertDialog alertDialog = mDialog.create();
            alertDialog.show();

        } catch (Exception e) {
            AppLog.e("Exception : " + e);
        }
    }

    /**
     * Runs on every resume, so each return to the screen with banners enabled creates and requests
     * a new helper and callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ViewUtils.Companion.hideNavigationBar(this);

        // No ad work is done when ads were removed or there is no network; the container is only
        // hidden.
        if (adRemoveFlag || !NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
            binding.flAdsBanner.setVisibility(View.GONE);
        } else {
            // KEY_COLLAP_INFO defaults to false, so if the preference was never stored the
            // container is hidden and no helper is built.
            if (shared_pref.getBoolean(ConstantData.KEY_COLLAP_INFO, false)) {
                bannerAdHelper = initBannerAd();
                bannerAdHelper.setBannerContentView(binding.flAdsBanner);
                bannerAdHelper.requestAds(BannerAdParam.Request.create());

                adCallback = new AdCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        binding.flAdsBanner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.d("ADLoading", "onBannerAdLoaded:--- Collap BannerAdShow Failed");
                        binding.flAdsBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        super.onAdFailedToShow(adError);
                        binding.flAdsBanner.setVisibility(View.GONE);
                    }
                };

                // The callbacks registered here keep the container visible only after a load, and
                // hide it on a load or show failure.
                bannerAdHelper.registerAdListener(adCallback);

            } else {
                binding.flAdsBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a new helper for a collapsible banner that expands from the bottom edge; onResume
     * calls it again on each resume.
     */
    private BannerAdHelper initBannerAd() {
        BannerAdConfig bannerAdConfig = new BannerAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, true);
        bannerAdConfig.setCollapsibleGravity("bottom");
        return new BannerAdHelper(this, this, bannerAdConfig);
    }

    /**
     * Cancels the helper's ad work only while the banner container is visible, which a load
     * callback sets.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding.flAdsBanner.getVisibility() == View.VISIBLE) {
            bannerAdHelper.cancel();
        }
    }

    /**
     * Does nothing when banners were never set up, because both fields are then null.
     */
    public void unregisterAdListener() {
        if (bannerAdHelper != null && adCallback != null) {
            bannerAdHelper.unregisterAdListener(adCallback);
        }
    }

    /**
     * Unregisters the callback on destroy, so the helper no longer holds a listener that touches
     * this activity's binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterAdListener();
    }
}
