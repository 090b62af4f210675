package com.bratetra.basecomponet.jzvd;

import cn.jzvd.JZMediaSystem;

/**
 * The media engine that the app installs with Jzvd.setMediaInterface: cn.jzvd's engine on
 * android.media.MediaPlayer (ExoPlayer is not served here).
 */
public class JZExoPlayer extends JZMediaSystem {
}
