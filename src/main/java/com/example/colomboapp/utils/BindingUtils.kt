/*
 * Data-binding adapters that turn values bound in layouts into view changes: an image loaded
 * through Glide, icons picked by numeric type, dates reformatted, and coin, deadline and clock
 * views hidden when the stored group id equals Constants.GROUP_CODE_FB. The group-dependent
 * adapters read "groupId" from MainActivity.instance's activity preferences on every bind, so that
 * instance must exist before such a layout is bound. Several adapters change the view in one
 * branch only and leave it as it was in the other.
 */
package com.example.colomboapp.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.colomboapp.R
import com.example.colomboapp.network.Constants
import com.example.colomboapp.views.MainActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

//Get the user's group id from the sharedPreference
val activityPreferences = MainActivity.instance.getPreferences(Context.MODE_PRIVATE)
/**
 * Read once, when this file's top-level properties are first initialized, so it does not follow
 * later writes to the preference; the adapters below query the preferences again on each bind. It
 * is 0 when the key is absent.
 */
var groupId = activityPreferences?.getInt("groupId", 0)

/**
 * Loads the list's first URL. skipMemoryCache makes each bind reload the image, and the
 * placeholder shows until that load finishes.
 */
@BindingAdapter("android:setProfileImage")
fun ImageView.loadImage(imageUrl: ArrayList<String>) {

    // Only exceptions thrown while the request is built and started are caught, and they are just
    // printed. An empty list passes null as the model.
    try {
        Glide.with(this.context)
            .load(imageUrl.firstOrNull())
            .thumbnail(0.5f)
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.drawable.profilephoto)
            .into(this)
    } catch (e: Exception) {
        println("No se puede cargar")
    }
}

@BindingAdapter(value = ["android:dateOfTransaction"], requireAll = true)
fun ImageView.changeTag(dateOfTransaction: String) {
    val currentDate = Calendar.getInstance().time
    // Keeps the first ten characters, for example "2021-03-25T18:24:55.000Z" becomes "2021-03-25".
    // A shorter string throws StringIndexOutOfBoundsException.
    val transactionDate = dateOfTransaction.substring(0, 10)

    val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    // Parsed as midnight in the device time zone. Text not in yyyy-MM-dd form throws
    // ParseException.
    val date2: Date = mSimpleDateFormat.parse(transactionDate)
    val dateDiff: Long = currentDate.time - date2.time
    val seconds = dateDiff / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    // Integer division truncates each step. A gap of 29 days and 23 hours gives 29, so the icon is
    // set. A future date gives a negative count, which is also below 30.
    val days = hours / 24

    // At 30 days or more the current image is left unchanged.
    if (days < 30) {
        this.setImageResource(R.drawable.icon_newmission)
    }
}

@BindingAdapter("android:changeMissionIcon")
fun ImageView.changeIcon(missionType: Int) {
    // Values outside 1 to 9 leave the current image unchanged.
    when (missionType) {
        1 -> this.setImageResource(R.drawable.icon_typelike)
        2 -> this.setImageResource(R.drawable.icon_typeshare)
        3 -> this.setImageResource(R.drawable.icon_typecomment)
        4 -> this.setImageResource(R.drawable.favorite_tweet_blue)
        5 -> this.setImageResource(R.drawable.retweet_blue)
        6 -> this.setImageResource(R.drawable.twitter_reply_blue)
        7 -> this.setImageResource(R.drawable.spotify_hear_blue)
        8 -> this.setImageResource(R.drawable.spotify_follow_blue)
        9 -> this.setImageResource(R.drawable.qr_mission_ico)
    }
}

@BindingAdapter("android:socialMediaIcon")
fun ImageView.changeSocialIcon(socialNetworkId: Int) {

    when (socialNetworkId) {
        1 -> this.setImageResource(R.drawable.spacesocialmedia)
        2 -> this.setImageResource(R.drawable.twitter_logo)
        3 -> this.setImageResource(R.drawable.spotify_circle_logo)
        4 -> this.setImageResource(R.drawable.type_qr_mission)

        else -> {
            this.setImageResource(R.drawable.spacesocialmedia)
        }
    }
}

@BindingAdapter("android:formatDate")
fun TextView.formatDate(date: String) {
    val sdf = SimpleDateFormat("dd-MM-yyyy")

    // Expects day-month-year, a literal T, the time with milliseconds and a numeric RFC 822
    // offset.
    val dateFormat = SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSSZ")

    // The Z pattern letter does not accept a literal "Z", so a trailing Z becomes "+0000":
    // "25-03-2021T18:24:55.000Z" turns into "25-03-2021T18:24:55.000+0000". Any other mismatch
    // makes parse throw ParseException.
    val zPattern = date.replace("Z$".toRegex(), "+0000")
    val dateObject = dateFormat.parse(zPattern)

    val formatter = SimpleDateFormat("HH:mm:ss")
    val formatDate = formatter.format(dateObject)

    // Date and time of day both come from the input, in the device time zone.
    this.text = "${sdf.format(dateObject)} $formatDate"

}

@BindingAdapter("android:hideRewardButton")
fun Button.hideButton(redeemed: Boolean) {
    // When false, the button keeps whatever state it already has. An alpha of 100 out of 255 fades
    // the disabled background.
    if (redeemed) {
        this.setBackgroundResource(R.drawable.button_disabled)
        this.background.alpha = 100
        this.isEnabled = false
        this.text = "Redimido"
    }
}

@BindingAdapter("android:showInfoIcon")
fun showInfoIcon(viewIcon: ImageView, redeemed: Boolean) {
    if (redeemed) {
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        viewIcon.visibility = View.VISIBLE
    } else viewIcon.visibility = View.INVISIBLE
}

@BindingAdapter("android:hideCoinIcon")
fun ImageView.hideCoinIcon(missionType: Int) {
    if (MainActivity.instance.getPreferences(Context.MODE_PRIVATE)?.getInt(
            "groupId",
            0
        ) == Constants.GROUP_CODE_FB
    ) {
        // GONE also removes the icon's layout space. For other groups the visibility is left as it
        // was.
        this.visibility = View.GONE
    }
}

@BindingAdapter("android:hideTextCoins")
fun TextView.hideTextCoins(missionType: Int) {
    if (MainActivity.instance.getPreferences(Context.MODE_PRIVATE)?.getInt(
            "groupId",
            0
        ) == Constants.GROUP_CODE_FB
    ) {
        this.visibility = View.GONE
    }
}

@BindingAdapter("android:changeRedText")
fun TextView.changeRedText(missionDeadline: String) {
    val groupId_ =
        MainActivity.instance.getPreferences(Context.MODE_PRIVATE)?.getInt("groupId", 0)

    Log.i("missionDeadline", "changeRedText_missionDeadline= $missionDeadline")

    if (groupId_ == Constants.GROUP_CODE_FB) {
        // Both branches set the text, so a reused view never shows an earlier deadline.
        this.text = ""
    } else {
        // For example, "2021-03-31T06:00:00.000Z" shows "Tienes hasta el 2021-03-31".
        this.text = "Tienes hasta el ${missionDeadline.substring(0, 10)}"
    }
}

@BindingAdapter("android:hideRedClock")
fun ImageView.hideRedClock(missionType: Int) {
    val groupId_ =
        MainActivity.instance.getPreferences(Context.MODE_PRIVATE)?.getInt("groupId", 0)

    // Unlike the coin adapters, this one sets visibility in both branches.
    if (groupId_ == Constants.GROUP_CODE_FB) {
        this.visibility = View.INVISIBLE
    } else {
        this.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:historyItemCoins")
fun TextView.changeCoins(totalCoins : Int){
    // For example, 5 shows "5 Coins".
    this.text = "$totalCoins Coins"
}
