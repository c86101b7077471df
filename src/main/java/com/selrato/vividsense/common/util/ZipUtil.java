/*
 * Recursively writes each regular file under a directory into the caller's zip stream, one entry
 * per file, and returns that same stream unclosed and unfinished.
 */
package com.selrato.vividsense.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {
	public static final ZipOutputStream generateZipStream(
			ZipOutputStream zipOutStream, File directoryPath) throws IOException {

		// Entry names come from this absolute prefix, so /tmp/a/b.txt is stored under the name
		// /tmp/a/b.txt.
		String rootDirectoryPath = directoryPath.getAbsolutePath() + File.separator;

		String[] files = directoryPath.list();
		for (String fileName : files) {
			File file = new File(rootDirectoryPath, fileName);
			// Directories get no entry of their own; only their files appear.
			if (file.isDirectory()) {
				String filePath = file.getPath();
				zipOutStream = generateZipStream(zipOutStream, new File(
						filePath));
			} else {
				zipOutStream.putNextEntry(new ZipEntry(file.getPath()));
				// Each file is read whole into memory before writing.
				byte[] byteArr = Files.readAllBytes(file.toPath());
				zipOutStream.write(byteArr);
				zipOutStream.closeEntry();
			}
		}

		return zipOutStream;
	}

}
