/*
 * Turns the SMS Retriever broadcast into callbacks on one registered OtpListener: a six-digit code
 * on success, or a timeout. A listener must be set before the message arrives, or the code is
 * never extracted.
 */
package org.app.pipesdukan.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import timber.log.Timber

import java.util.regex.Pattern

class SMSBroadcastReceiver: BroadcastReceiver() {

    /**
     * There is only one callback target, so a later setListener call replaces the earlier one.
     */
    private var listener:OtpListener? = null

    interface OtpListener{
        fun onOtpReceived(otp:String)
        fun onTimeout()
    }

    fun setListener(receiver: OtpListener){
        this.listener = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent.action){

            val extras = intent.extras
            // The status code chooses the branch, and codes other than SUCCESS and TIMEOUT produce
            // no callback.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when(status.statusCode){
                CommonStatusCodes.SUCCESS->{
                    var messsage = extras!![SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    Timber.d("OTP_Message ----------------- received --------------------")
                    if (listener != null) {
                        // The OTP is the first run of six digits in the message
                        val p = Pattern.compile("\\d{6}")
                        val matcher = p.matcher(messsage)
                        // A message with no run of six digits, such as one holding only 1234, gets
                        // no callback. For "Code 123456789", the first six digits, 123456, are
                        // passed on.
                        if(matcher.find()){
                            messsage = matcher.group(0)
                            listener?.onOtpReceived(messsage)

                        }
                        Timber.d("OTP-Receiver ----------------- processed --------------------")

                    }
                }
                // A timeout is forwarded without reading the message extra.
                CommonStatusCodes.TIMEOUT->{
                    listener?.onTimeout()
                }
            }
        }
    }


}
