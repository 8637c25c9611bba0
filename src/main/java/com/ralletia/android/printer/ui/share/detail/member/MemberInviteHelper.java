/*
 * Static helpers: one parses HTML into the styled invite hint shown to the user, the other
 * completes a pending future exceptionally with an HTTP error.
 */
package com.ralletia.android.printer.ui.share.detail.member;

import android.text.Html;
import android.text.Spanned;

import retrofit2.HttpException;

import java.util.concurrent.CompletableFuture;

public final class MemberInviteHelper {
    public static Spanned inviteMessage() {
        return Html.fromHtml("Tap<font color=\"#00000\"><b> \"Invite\" </b></font>button to start\nsharing printer access", 0);
    }

    public static void failFuture(CompletableFuture future, HttpException e) {
        future.completeExceptionally(e);
    }
}
