/*
 * Wraps the notification dialog layout, whose root is a LinearLayout, around one button, two
 * images and four text views. The inflate overloads delegate to bind, which looks up the seven
 * children in order. bind throws a NullPointerException naming the first ID it cannot find, or
 * else returns a holder whose fields are all non-null. getRoot returns the LinearLayout type, not
 * ConstraintLayout, so callers needing the root's layout type get it without a cast.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.colomboapp.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptarNoti;

  @NonNull
  public final ImageView btnCloseNotification;

  @NonNull
  public final ImageView imgNotificacion;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtbody;

  @NonNull
  public final TextView txttitle2;

  private DialogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAceptarNoti, @NonNull ImageView btnCloseNotification,
      @NonNull ImageView imgNotificacion, @NonNull TextView textView8, @NonNull TextView txtTitle,
      @NonNull TextView txtbody, @NonNull TextView txttitle2) {
    this.rootView = rootView;
    this.btnAceptarNoti = btnAceptarNoti;
    this.btnCloseNotification = btnCloseNotification;
    this.imgNotificacion = imgNotificacion;
    this.textView8 = textView8;
    this.txtTitle = txtTitle;
    this.txtbody = txtbody;
    this.txttitle2 = txttitle2;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, matching the cast performed in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so that it returns the dialog root itself; addView then
    // attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Failing lookups jump past the return to the throw, with id set to the failed child. For
    // example, if the first three children resolve but textView8 does not, the message names
    // textView8, and txtTitle, txtbody and txttitle2 are never searched.
    missingId: {
      id = R.id.btnAceptarNoti;
      Button btnAceptarNoti = rootView.findViewById(id);
      if (btnAceptarNoti == null) {
        break missingId;
      }

      id = R.id.btnCloseNotification;
      ImageView btnCloseNotification = rootView.findViewById(id);
      if (btnCloseNotification == null) {
        break missingId;
      }

      id = R.id.imgNotificacion;
      ImageView imgNotificacion = rootView.findViewById(id);
      if (imgNotificacion == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so txtTitle here and txttitle2 below are two distinct
      // views, and both must exist.
      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtbody;
      TextView txtbody = rootView.findViewById(id);
      if (txtbody == null) {
        break missingId;
      }

      id = R.id.txttitle2;
      TextView txttitle2 = rootView.findViewById(id);
      if (txttitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type passes every lookup and
      // then fails this cast with ClassCastException.
      return new DialogNotificationBinding((LinearLayout) rootView, btnAceptarNoti,
          btnCloseNotification, imgNotificacion, textView8, txtTitle, txtbody, txttitle2);
    }
    // getResourceName yields package:id/entry, so a missing txtbody produces "Missing required
    // view with ID: package:id/txtbody".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
