/*
 * Static file helpers: existence checks and directory creation, a size-capped stream-to-file copy
 * and a replacing copy, and string helpers that split a name into base and extension or pull a
 * name from a header value.
 */
package com.velvevia.solution.framework.core.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {

	public static final char dot = '.';
    public static final char separatorChar = File.separatorChar;
    public static final String separatorStr = File.separator;
	//the default system max file size
	private static final double MAX_FILE_LENGTH = 1024*1024*13.0;

	public static boolean isFile(String file) {
		return new File(file).isFile();
	}
	
	public static boolean isDirectory(String file) {
		return new File(file).isDirectory();
	}
    
	public static boolean createDirs(String file) {
		// mkdirs returns false when the directory already exists, so false does not always mean
		// failure.
		return new File(file).mkdirs();
	}
	
	public static String getPathStrWithSeparator(String path) {
		if(!path.endsWith(separatorStr))
			path = path + separatorStr;
		return path;
	}

	public static void saveFile(InputStream uploadedInputStream, String serverLocation) throws IOException {
		
		// available() is only an estimate of unread bytes, so this is an early rejection; the loop
		// below enforces the real limit.
		if(uploadedInputStream.available() > MAX_FILE_LENGTH) throw new IOException("file length >= max length "+MAX_FILE_LENGTH);
		
		OutputStream outputStream = null;
		long fileLength = 0L;
		try {
			outputStream = new FileOutputStream(new File(serverLocation));
			int read = 0;
			byte[] bytes = new byte[1024];
			while ((read = uploadedInputStream.read(bytes)) != -1) {
				
				fileLength += read;
				// Checked before each write, so an oversized stream throws after up to the cap has
				// been written; finally closes the stream and the partial file stays on disk.
				if(fileLength > MAX_FILE_LENGTH) throw new IOException("file length >= max length "+MAX_FILE_LENGTH);
				
				outputStream.write(bytes, 0, read);
			}
			outputStream.flush();
		} finally {
			if (null != outputStream) {
				outputStream.close();
			}
		}
	}
	
	public static void saveFileByReplace(InputStream is,String saveFile) throws IOException{
		File downloadFile = new File(saveFile);
		Files.copy(is, downloadFile.toPath(),StandardCopyOption.REPLACE_EXISTING);
	}
	
	public static String getFileNameWithoutExtensionName(String fileName) {
		fileName = new File(fileName).getName();
		if(CommonUtils.isNullOrEmpty(fileName))
			return "";
		int dotIndex = fileName.lastIndexOf(dot);
		// A leading dot counts, so ".bashrc" gives an empty base and the extension "bashrc";
		// "a.tar.gz" gives "a.tar" and "gz"; a trailing dot as in "a." keeps the whole name and no
		// extension.
		if ((dotIndex != -1) && (dotIndex != (fileName.length() - 1))) {
			return fileName.substring(0, dotIndex);
		}
		return fileName;
	}
	
	public static String getFileExtensionName(String fileName) {
		fileName = new File(fileName).getName();
		if(CommonUtils.isNullOrEmpty(fileName))
			return "";
		int dotIndex = fileName.lastIndexOf(dot);
		if ((dotIndex != -1) && (dotIndex != (fileName.length() - 1))) {
			return fileName.substring(dotIndex+1);
		}
		return "";
	}
	
	public static String getFileNameFromHeader(String headerName) {
		
		// Takes the text between the first and second '=' and strips quotes and ']', so
		// 'attachment; filename="a.txt"' gives a.txt; a value with no '=' throws
		// ArrayIndexOutOfBoundsException.
		return headerName.split("=")[1].replaceAll("\"", "").replaceAll("]", "");
	}
	
	public static String getFileNameWithNotSpace(String file) {
		return file.replaceAll("[ ]+", "");
	}
	
}
