package com.meltaria.health.merchant.inter;

import java.io.File;

/**
 * 下载监听
 */
public interface DownloadListener {
    /**
     * 通知此次下载的结果
     * @param downloadFile  下载的File文件
     * @param resultCode    下载的结果码
     */
	public void notifyDownloadResult(File downloadFile, int resultCode);
}
