/*
 * Builds a custom physics paper as a PDF on external storage from the chapters passed in by the
 * calling intent. generatePdf deserializes a list from a board asset, gives it and the chapter
 * numbers to Chapter_Gen, and uses its pro list of page numbers to copy matching pages from a
 * question PDF and then an answer PDF, each preceded by a cover page from a third PDF. Snippets
 * are stacked down A4 pages with a question number and a marks figure drawn beside each. Progress
 * and button state are changed only by posting runnables to views, and the static progress bar is
 * shared with the static updateProgress helper, so onCreate must run before any generation.
 */
package com.weldador;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import software.Chapter_Gen;

public class ChapGenPhysicsFinal extends Activity {
	/**
	 * Chapter numbers received from the calling activity in the "SelectChapters" extra.
	 */
	private ArrayList selectedChapters;
	/**
	 * Static so the static updateProgress can reach it; it holds whichever bar the latest onCreate
	 * found.
	 */
	static ProgressBar progressBar;
	Button homeButton;
	Button closeButton;
	Button crossButton;
	Boolean resumed;
	/**
	 * Written to the root of external storage; an existing file of this name is overwritten,
	 * because FileOutputStream truncates by default.
	 */
	String outputFileName = "PhysicsPaper Custom.pdf";
	private String questionsAssetName = "mbnjo295.pdf";
	private String physicsBoardAssetName = "Physics.brd";
	private String answersAssetName = "ajhxu3902.pdf";
	private String generatedAssetName = "GENPDF.pdf";

	/**
	 * Views are only touched through post(), so this method can run off the UI thread. Returns
	 * whether the paper was written and closed.
	 */
	public final boolean generatePdf() {
		crossButton.post(new DisableClickRunnable(this));

		ArrayList list = null;
		AssetManager assetManager = getAssets();
		InputStream inputStream;
		try {
            // The board asset is a Java-serialized ArrayList that Chapter_Gen uses together with
            // the selected chapters.
            inputStream = assetManager.open(physicsBoardAssetName);  
            ObjectInputStream ois = new ObjectInputStream(inputStream);
            list = (ArrayList) ois.readObject();
            ois.close();
            list.size();
            updateProgress();
            updateProgress();
		} catch (IOException e) {
            e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// chapterGen.pro supplies the page numbers, in print order, that are read from both the
		// question and the answer PDFs, and getMarksFromPage gives the marks for a page.
		Chapter_Gen chapterGen = new Chapter_Gen(list, this.selectedChapters);
		FileOutputStream fos = null;
		boolean made = false;
		try {
			InputStream questionsStream = assetManager.open(this.questionsAssetName);
            updateProgress();
            updateProgress();
            updateProgress();
			PdfReader questionsReader = new PdfReader(questionsStream, "cja95920s".getBytes());
			Document document = new Document();
			// Created before document.open() because PdfWriter must be bound to the stream before
			// the document is opened.
			fos = new FileOutputStream(Environment.getExternalStorageDirectory() + "/" + outputFileName);
			PdfWriter writer = PdfWriter.getInstance(document, fos);
			document.open();
			PdfContentByte cb = writer.getDirectContent();
			int pageNumber = 0;

			InputStream coverStream = assetManager.open(this.generatedAssetName);
			// pageNumber goes to 1 here, so the questions cover is page 1 of the generated asset.
			PdfImportedPage coverPage = writer.getImportedPage(new PdfReader(coverStream), ++pageNumber);
			cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			cb.addTemplate(coverPage, 0, 0);
			document.newPage();
			// totalHeight is the y still free on the current page, starting at 720; each snippet
			// subtracts its height before the fit check.
			float totalHeight = 720;
			float num = 0;
            updateProgress();
            updateProgress();

			// Each step places one source page as a template, then writes its running number and
			// marks; num counts snippets already on the current output page and adds 25 units of
			// gap per snippet.
			for (int i = 0; i < chapterGen.pro.size(); i++) {
				PdfImportedPage importedPage = writer.getImportedPage(questionsReader, ((Integer) chapterGen.pro.get(i)).intValue());
				Rectangle pageSize = questionsReader.getPageSize(((Integer) chapterGen.pro.get(i)).intValue());

				float height =  pageSize.getTop() - pageSize.getBottom();
				totalHeight = totalHeight - height;
				if ((i % 7) == 0) {
                    updateProgress();
                    updateProgress();
				}
				// Example with 200-high snippets: the first gives 520, not below 250, so it fits;
				// the second gives 320, not below 275; the third gives 120, below 300, so a new
				// page starts with totalHeight 520.
				if (totalHeight < ((num * 25) + height + 50)) {
					// A snippet taller than 720 gets a page of its own, 50 units taller than
					// itself, with totalHeight 10 so it sits near the bottom.
					if (height > 720) {
						// setPageSize only affects pages begun after it, so it must come before
						// newPage.
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(), height + 50));
						document.newPage();
						totalHeight = 10;
						num = 0;
					}
					else {
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
						document.newPage();
						totalHeight = 720 - height;
						num = 0;
					}
				}
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				// The snippet is drawn unscaled 100 units from the left, lifted 30 and lowered 25
				// for each earlier snippet on this page; for the first 200-high snippet that is y
				// 550.
				cb.addTemplate(importedPage, 1, 0, 0, 1, 100, totalHeight + 30 - (num * 25));
				BaseFont helvetica = BaseFont.createFont();
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				cb.beginText();
				cb.setFontAndSize(helvetica, 14);
				// The number sits 10 below the snippet's top edge; for the snippet at y 550 with
				// height 200 that is y 740, at x 75.
				cb.setTextMatrix(75, totalHeight + 30 - (num * 25) - 10 + height);
				cb.setLineWidth(0.5F);
				cb.showText((i + 1) + ". ");
				// The marks go at x 535, lowered by 0.43 of the truncated height; for height 200
				// that is 740 - 86 = 654.
				cb.setTextMatrix(535, (float) (totalHeight + 30 - (num * 25) - 10 + height - ((int) height) * 0.43));
				cb.setFontAndSize(helvetica, 8);
				cb.showText(Integer.toString(chapterGen.getMarksFromPage(((Integer) chapterGen.pro.get(i)).intValue())));
				cb.endText();
				num++;
			}
			FontFactory.getFont(FontFactory.TIMES_ROMAN, 30, Font.BOLD);
			document.newPage();

			InputStream answersCoverStream = assetManager.open(this.generatedAssetName);
			// pageNumber is now 2, so the answers cover is page 2 of the same generated asset,
			// read through a fresh reader.
			PdfImportedPage answersCoverPage = writer.getImportedPage(new PdfReader(answersCoverStream), ++pageNumber);
			cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			cb.addTemplate(answersCoverPage, 0, 0);
			document.newPage();

			InputStream answersStream = assetManager.open(this.answersAssetName);
			PdfReader answersReader = new PdfReader(answersStream, "509xka8432".getBytes());
            updateProgress();
            updateProgress();
            updateProgress();
			float totalHeight2 = 720;
			float num2 = 0;
			// The answers repeat the question layout with their own counters, in the same order
			// from chapterGen.pro, with progress every 12 pages.
			for (int i2 = 0;  i2 < chapterGen.pro.size(); ++i2) {
				PdfImportedPage importedPage = writer.getImportedPage(answersReader, ((Integer) chapterGen.pro.get(i2)).intValue());
				Rectangle pageSize2 = answersReader.getPageSize(((Integer) chapterGen.pro.get(i2)).intValue());

				float height2 =  pageSize2.getTop() - pageSize2.getBottom();
				totalHeight2 =totalHeight2 - height2;

				if ((i2 % 12) == 0) {
                    updateProgress();
                    updateProgress();
				}
				if (totalHeight2 < ((num2 * 25) + height2 + 50))  {
					if (height2 > 720) {
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(), height2 + 50));
						document.newPage();
						totalHeight2 = 10;
						num2 = 0;
					} else {
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight()));
						document.newPage();
						totalHeight2 = 720 - height2;
						num2 = 0;
					}
				}
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				cb.addTemplate(importedPage, 1, 0, 0, 1, 100, totalHeight2 + 30 - (num2 * 25));
				BaseFont helvetica = BaseFont.createFont();
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				cb.beginText();
				cb.setFontAndSize(helvetica, 14);
				cb.setTextMatrix(75, totalHeight2 + 30 - (num2 * 25) - 10 + height2);
				cb.setLineWidth(0.5F);
				cb.showText((i2 + 1) + ". ");
				cb.setTextMatrix(535, (float) (totalHeight2 + 30 - (num2 * 25) - 10 + height2 - ((int) height2) * 0.43));
				cb.setFontAndSize(helvetica, 8);
				cb.showText(Integer.toString(chapterGen.getMarksFromPage(((Integer) chapterGen.pro.get(i2)).intValue())));
				cb.endText();
				num2++;
			}
			document.close();
			writer.freeReader(answersReader);
			writer.close();
			answersReader.close();
			questionsReader.close();
			questionsStream.close();
			coverStream.close();
			answersCoverStream.close();
			answersStream.close();
            updateProgress();
            updateProgress();
			made = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		// After a failure the half-written file is closed and the bar is not filled; the cross is
		// re-enabled either way, so the user can try again.
		if (!made && fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The full-progress runnable is posted only when every step above completed and made was
		// set.
		if (made) {
			progressBar.post(new SetProgressFullRunnable(this));
		}

		crossButton.post(new EnableClickRunnable2(this));
		return made;
	}

	@Override
	public void onBackPressed() {
		// Back is consumed with a toast instead of calling super, so this activity can only be
		// left through its buttons.
		Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chapgen_final_physics);
		// Expects the intent to carry extras; the list is used as is when generatePdf builds
		// Chapter_Gen.
		selectedChapters = getIntent().getExtras().getIntegerArrayList("SelectChapters");
		progressBar = (ProgressBar) findViewById(R.id.progressBarPhysics);
		homeButton = (Button) findViewById(R.id.homeButtonPhysicsfinal);
		homeButton.setOnClickListener(new PhysicsFinalHomeClickListener(this));
		closeButton = (Button) findViewById(R.id.closeButtonPhysics);
		closeButton.setOnClickListener(new PhysicsFinalCloseClickListener(this));
		crossButton = (Button) findViewById(R.id.crossButtonPhysics);
		crossButton.setOnClickListener(new PhysicsFinalGenerateClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

	// Posts a progress update to the progress bar.
    private static void updateProgress() {
        // post() queues the runnable on the bar's UI thread, which lets generatePdf call this from
        // a worker thread; the step size is set by the runnable.
        progressBar.post(new ProgressIncrementRunnable2());
    }
}
