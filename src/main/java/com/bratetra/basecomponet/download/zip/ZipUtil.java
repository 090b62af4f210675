/*
 * Extracts zip archives into a directory, with zip4j doing the reading and extraction, and returns
 * File objects for the regular-file entries it wrote. The four-argument unzip handles encrypted
 * archives and posts per-entry progress over EventBus, while unzipAll extracts everything in one
 * call; the String overloads only wrap a path in a File. Both extraction paths pass every entry
 * through checkEntryInside, which throws a ZipException for any name that resolves outside the
 * target directory.
 */
package com.bratetra.basecomponet.download.zip;

import android.util.Log;

import com.bratetra.basecomponet.download.bean.UnzipBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import org.greenrobot.eventbus.EventBus;

/**
 * 解压工具类
 */
public class ZipUtil {
	public static File[] unzip(String path, String outdir, String password, int scenic) throws ZipException {  
		File file = new File(path);
		return unzip(file, outdir, password, scenic);  
    }

	/**
	 * 全部解压
	 */
	public static File[] unzip(String path, String outdir) throws ZipException {
		File file = new File(path);
		return unzipAll(file, outdir);
	}
  
    public static File[] unzip(File file, String outdir, String password, int scenic) throws ZipException {  
        ZipFile zipFile = new ZipFile(file);     
        // Entry names are decoded as GBK before the headers are read, so the path checks and the
        // returned File names both use these decoded names.
        zipFile.setFileNameCharset("GBK");  
        if (!zipFile.isValidZipFile()) {  
            throw new ZipException("压缩文件不合法,可能被损坏.");  
        }     
        File dest = new File(outdir);     
        if (!dest.exists()) {  
            // mkdir creates only the last path level, so the parent of outdir must already exist.
            dest.mkdir();  
        }  
        if (zipFile.isEncrypted()) {  
            // password must be non-null when the archive is encrypted, or toCharArray throws; for
            // an unencrypted archive it is not used.
            zipFile.setPassword(password.toCharArray());  
        }     
        @SuppressWarnings("unchecked")  
        List<FileHeader> fileHeaderList = zipFile.getFileHeaders();     
        List<File> extractedFileList = new ArrayList<File>();  
		int total = fileHeaderList.size();
		int progress = 1;
		UnzipBean unzipBean = new UnzipBean();
		unzipBean.setScenicId(scenic);
		unzipBean.setTotal(total);
        for(FileHeader fileHeader : fileHeaderList) {  
            // Each entry is checked just before it is extracted, so if a later entry is rejected
            // the earlier ones are already on disk.
            checkEntryInside(dest, fileHeader);
            zipFile.extractFile(fileHeader, outdir);  
            if (!fileHeader.isDirectory()) {  
                extractedFileList.add(new File(dest, fileHeader.getFileName()));
            }
			// Progress is posted only for a positive scenic id, and the one UnzipBean is changed
			// and reposted each time; for example, 3 entries post current values 1, 2 and 3, each
			// with total 3.
			if(scenic > 0){
				unzipBean.setCurrent(progress);
				EventBus.getDefault().post(unzipBean);
			}
			progress ++;
        }  
        File[] extractedFiles = new File[extractedFileList.size()];  
        extractedFileList.toArray(extractedFiles);  
        return extractedFiles;  
    }
  
    public static File[] unzipAll(File file, String descDirPath) throws ZipException {
        ZipFile zipFile = new ZipFile(file);
		Log.i("ycc", "scenic==pppid==888");
        zipFile.setFileNameCharset("GBK");
        if (!zipFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File descDir = new File(descDirPath);
        if (!descDir.exists()) {
            descDir.mkdir();
        }
		Log.i("ycc", "scenic==pppid==999");
        List<FileHeader> headerList = zipFile.getFileHeaders();
        // All entries are checked before extractAll runs, so a rejected name stops the call before
        // anything is written.
        for(FileHeader fileHeader : headerList) {
            checkEntryInside(descDir, fileHeader);
        }
       	zipFile.extractAll(descDirPath);
        List<File> extractedFileList = new ArrayList<File>();
        for(FileHeader fileHeader : headerList) {
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(descDir, fileHeader.getFileName()));
            }
        }
        File[] extractedFiles = new File[extractedFileList.size()];
        extractedFileList.toArray(extractedFiles);
        return extractedFiles;
    }

    private static void checkEntryInside(File dest, FileHeader fileHeader) throws ZipException {
        try {
            File base = dest.getCanonicalFile();
            String basePath = base.getPath();
            // The trailing separator keeps a sibling such as /data/out2 from passing as inside
            // /data/out.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            String target = new File(base, fileHeader.getFileName()).getCanonicalPath();
            // A name that resolves to the base itself is allowed; with dest /data/out, the entry
            // ../x canonicalizes to /data/x and is rejected.
            if (!target.equals(basePath) && !target.startsWith(prefix)) {
                throw new ZipException("压缩文件条目路径不合法: " + fileHeader.getFileName());
            }
        } catch (IOException e) {
            // An IOException from canonicalization is rethrown as a ZipException that carries only
            // its message.
            throw new ZipException(e.getMessage());
        }
    }
	
}
