package com.gartaza.turkishforkids.Utility;

/** How a TemplateView draws its native ad; the app uses the template's own look. */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
