package app.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.LinkAnnotation;

import app.context.AppContextHolder;

/**
 * Click on a link found in a customer-center entry: a web address opens in the browser, an e-mail
 * address in the mail app. kind 0 serves the delete-account page, 1 the login customer center.
 */
public final class LinkClickListener implements S0.n_2 {
    public final String link;
    public final int kind;

    public LinkClickListener(String link, int kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public void onClick(LinkAnnotation annotation) {
        Uri uri = link.contains("@") && !link.contains("://") ? Uri.parse("mailto:" + link) : Uri.parse(link.contains("://") ? link : "https://" + link);
        try {
            AppContextHolder.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // No app can open it: the click does nothing.
        }
    }
}
