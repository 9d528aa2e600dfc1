/*
 * Shares a bitmap as a PNG, either with one of four fixed apps or with any app through the system
 * chooser. getShareTargets lists the fixed targets that are installed, plus an "other" entry, as
 * dialog items. shareImage receives the chosen item's name back, writes the image to the cache,
 * wraps it in a FileProvider URI with a text holding store links, and launches the send intent. A
 * known name picks an explicit activity, and any other name falls back to the chooser.
 */
package ru.prideren.englishwords.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import res.ColorRes;
import res.DrawableRes;
import res.StringRes;

import util.ScreenUtils;

import common.ErrorReporter;
import common.StoreLinks;

import dialogs.ShareDialog;

class ImageShareHelper {
    /**
     * Keyed by the short name that also becomes the dialog item id; the list follows HashMap
     * iteration order, not the order the targets are declared in.
     */
    private static final Map<String, ShareTarget> targetsByName = new HashMap<>();
    static {
        for (ShareTarget target : Arrays.asList(
                new ShareTarget(
                        "instagram",
                        "com.instagram.android",
                        "com.instagram.share.handleractivity.ShareHandlerActivity",
                        DrawableRes.ic_share_instagram,
                        StringRes.share_app_instagram),
                new ShareTarget(
                        "twitter",
                        "com.twitter.android",
                        "com.twitter.composer.ComposerActivity",
                        DrawableRes.ic_share_twitter,
                        StringRes.share_app_twitter),
                new ShareTarget(
                        "vk",
                        "com.vkontakte.android",
                        "com.vkontakte.android.SendActivity",
                        DrawableRes.ic_share_vk,
                        StringRes.share_app_vk),
                new ShareTarget(
                        "facebook",
                        "com.facebook.katana",
                        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAliasCustomization",
                        DrawableRes.ic_share_facebook,
                        StringRes.share_app_facebook)
        )) {
            targetsByName.put(target.name, target);
        }
    }

    /**
     * Writes the image file, turns it into a content URI, adds the share text, narrows the intent
     * to the target's activity when there is one, and grants read access to each app that can
     * receive it.
     */
    private Intent createShareIntent(ShareTarget target, Bitmap image, Activity activity) {
        File imagesFolder = new File(activity.getCacheDir(), "images");
        try {
            imagesFolder.mkdirs();
            // The file name is fixed, so each share overwrites the image from the previous one.
            FileOutputStream stream = new FileOutputStream(imagesFolder + "/image.png");
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            // Wrapped as unchecked so the catch in shareImage reports it along with the other
            // failures.
            throw new UncheckedIOException(e);
        }
        // The authority has to be the one the FileProvider is registered under, otherwise
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, "ru.prideren.learn.russian.language.words.vocabulary.provider",
                new File(imagesFolder, "image.png"));
        // The text takes two links: the Android store link for this package, tagged "share", and
        // the iOS link built from the ios_app_id string.
        String bottomText = activity.getString(
                StringRes.share_bottom_text,
                StoreLinks.getAndroidAppLink(
                        activity.getPackageName(),
                        StoreLinks.getStore(activity.getPackageName()),
                        "share"),
                StoreLinks.getIosAppLink(activity.getString(StringRes.ios_app_id)));

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Lets the receiving activity open the content URI without any other permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, bottomText);
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        if (target != null) {
            intent.setPackage(target.packageName);
            // Points the intent at one specific activity; if that activity is not there, starting
            // it throws and the error is reported.
            intent.setClassName(target.packageName, target.activityClassName);
        }

        // Grant permissions to compatible apps
        for (ResolveInfo resInfo : activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            String packageName = resInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        return intent;
    }

    List<ShareDialog.Item> getShareTargets(Context context) {
        List<ShareDialog.Item> items = new ArrayList<>();

        // Targets whose app is not installed are left out of the list.
        for (ShareTarget target : targetsByName.values()) {
            if (ScreenUtils.isAppInstalled(target.packageName, context)) {
                items.add(new ShareDialog.Item(
                        target.name,
                        context.getString(target.labelRes),
                        target.iconRes,
                        null
                ));
            }
        }

        // Add a "Other apps" option
        items.add(new ShareDialog.Item(
                "other",
                context.getString(StringRes.share_other_apps),
                DrawableRes.ic_share,
                ContextCompat.getColor(context, ColorRes.textPrimary)
        ));

        return items;
    }

    void shareImage(String targetName, Bitmap image, Activity activity, ErrorReporter errorReporter) {
        // Unknown names, including "other", resolve to null and so go through the chooser.
        ShareTarget target = targetsByName.containsKey(targetName) ?
                targetsByName.get(targetName) : null;
        try {
            Intent intent = createShareIntent(target, image, activity);
            if (target != null) {
                // Both branches use request code 1, so any result comes back to the activity under
                // the same code.
                activity.startActivityForResult(intent, 1);
            } else {
                activity.startActivityForResult(Intent.createChooser(intent, activity.getTitle()), 1);
            }
        } catch (Exception e) {
            // Failures in writing the file, building the URI or starting the activity are reported
            // here and not rethrown.
            errorReporter.report(e);
        }
    }

    /**
     * Describes one fixed target: its dialog id, the package and activity to launch, and its icon
     * and label resources; all fields are set once in the constructor.
     */
    private static class ShareTarget {
        final String packageName;
        final String activityClassName;
        final String name;
        final int iconRes;
        final int labelRes;

        ShareTarget(
                String name, String packageName, String activityClassName,
                int iconRes, int labelRes
        ) {
            this.name = name;
            this.packageName = packageName;
            this.activityClassName = activityClassName;
            this.iconRes = iconRes;
            this.labelRes = labelRes;
        }
    }
}
