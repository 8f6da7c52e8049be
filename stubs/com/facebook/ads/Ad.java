package com.facebook.ads;

/** Stand-in for Audience Network's ad; LoadConfig is what buildLoadAdConfig()...build() makes. */
public interface Ad {
    class LoadConfig {
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
