package com.gartaza.turkishforkids.Utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartaza.turkishforkids.R;
import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a native ad in the small or medium template that its gnt_template_type names. */
public class TemplateView extends FrameLayout {

    private final TextView primaryView;
    private final TextView bodyView;
    private final Button callToActionView;
    private final ImageView iconView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        int templateType;
        try {
            templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type,
                    R.layout.gnt_medium_template_view);
        } finally {
            attributes.recycle();
        }
        LayoutInflater.from(context).inflate(templateType, this);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
    }

    // NativeTemplateStyle holds no setting yet: the template keeps the look of its layout
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        primaryView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
        callToActionView.setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        iconView.setImageDrawable(icon == null ? null : icon.getDrawable());
    }
}
