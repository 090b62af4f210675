package com.bratetra.basecomponet.audioPlayer;

/**
 * The server's page information, as some beans name it; the same as common.bean.FmPagination.
 */
public class FmPagination extends com.bratetra.basecomponet.common.bean.FmPagination {
}
