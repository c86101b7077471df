/*
 * Builds a PDF download by merging every page the superclass renders into one temporary file with
 * PDFBox's merger, so any number of pages is accepted. The merge consumes and closes the page
 * streams. The returned stream deletes the temporary file when it is closed, so the file stays
 * until the caller closes the response stream.
 */
package com.selrato.vividsense.export.pdf;

import com.selrato.vividsense.export.ExportingException;
import com.selrato.vividsense.export.phantom.AbstractPhantomExportHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.pdfbox.util.PDFMergerUtility;

public class PdfExportHandler extends AbstractPhantomExportHandler {

	@SuppressWarnings("unused")
	private static final String EXPORT_TYPE = "pdf";

	public ExportResponse export(ExportParams params) throws ExportingException {

		List<InputStream> files = generateExportChart(params);
		if (files != null && !files.isEmpty()) {
			InputStream istream = null;
			File outputFile = null;
			try {
				outputFile = File.createTempFile(ExportEnum.FILENAME.getValue(), ".pdf");
			} catch (IOException e) {
				throw new ExportingException("unable to create temp files", e);
			}
			// When the merge fails, mergePDF logs the failure instead of throwing it and deletes
			// the target file.
			mergePDF(files, outputFile.getAbsolutePath());
			final File tempFile = outputFile;
			try {
				// The anonymous subclass deletes the temp file when the consumer closes the
				// stream. tempFile exists because outputFile is assigned inside a try, which keeps
				// the inner class from capturing it.
				istream = new FileInputStream(outputFile) {
					@Override
					public void close() throws IOException {
						try {
							super.close();
						} finally {
							tempFile.delete();
						}
					}
				};
			} catch (FileNotFoundException e) {
				throw new ExportingException("file not found", e);
			}

			return new ExportResponse().setFileName("dashboard.pdf").setMimeType("application/pdf")
					.setInputStream(istream);
		}
		throw new ExportingException("unable to generate export");
	}

	private static final void mergePDF(List<InputStream> fileList, String fileAbsPath) {
		PDFMergerUtility pdfMergeUtil = new PDFMergerUtility();
		for (InputStream file : fileList) {
			pdfMergeUtil.addSource(file);
		}

		pdfMergeUtil.setDestinationFileName(fileAbsPath);
		try {
			pdfMergeUtil.mergeDocuments();
		} catch (Exception e) {
			LOGGER.error("Error occurred while generating PDF file", e);
			new File(fileAbsPath).delete();
		} finally {
			// Runs in finally so the page streams are released whether the merge succeeded or
			// failed.
			closeStreams(fileList);
		}
	}
}
