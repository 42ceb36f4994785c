package com.gartaza.turkishforkids.Utility;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartaza.turkishforkids.R;

/** dialog_result: the counts of right and wrong answers, play again and close. */
public class ResultDialog {

    public static void show(Activity activity, int correct, int wrong, Runnable playAgain) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_result, null);
        ((TextView) view.findViewById(R.id.txtCorrectAnswer)).setText(String.valueOf(correct));
        ((TextView) view.findViewById(R.id.txtWrongAnswer)).setText(String.valueOf(wrong));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        view.findViewById(R.id.imgAgain).setOnClickListener(v -> {
            dialog.dismiss();
            playAgain.run();
        });
        view.findViewById(R.id.imgClose).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show();
    }
}
