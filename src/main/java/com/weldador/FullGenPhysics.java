/*
 * Builds a full physics paper as a PDF on external storage from bundled assets. It deserialises a
 * list of Data, passes it to Gen_Phy, and uses each entry of gen_Phy.pro as a page number in both
 * a questions PDF and an answers PDF. The output holds cover page 1, the chosen questions stacked
 * and numbered with their marks, cover page 2, then the matching answers in the same order.
 * generatePaper changes views only through post, so it can run off the main thread.
 */
package com.weldador;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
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

import software.Data;
import software.Gen_Phy;

public class FullGenPhysics extends Activity{
	
	/**
	 * Written to the root of external storage; FileOutputStream truncates any existing file of
	 * this name.
	 */
	String outputFileName = "PhysicsPaper Full.pdf";
	private String questionsAssetName = "mbnjo295.pdf";
	private String dataAssetName = "Physics.brd";
	private String answersAssetName = "ajhxu3902.pdf";
	private String coverAssetName = "GENPDF.pdf";
	/**
	 * Static so the static postProgressUpdate can reach it; it holds the bar from the latest
	 * onCreate.
	 */
	static ProgressBar progressBar;
	Button generateButton;
	Button homeButton;
	Button backButton;
	/**
	 * Set by onPause and onResume; null until the first onResume.
	 */
	Boolean isResumed;
	/**
	 * Queues ProgressIncrementRunnable4 on the bar's message queue, so it can be called from any
	 * thread.
	 */
	private static void postProgressUpdate() {
    	progressBar.post(new ProgressIncrementRunnable4(null));
    }
	/**
	 * Returns true only if the writer was closed after both loops; any IO or document error is
	 * printed and leaves it false.
	 */
	public final boolean generatePaper(){
		generateButton.post(new DisableClickRunnable3(this));
		AssetManager assetManager = this.getAssets();
		InputStream inputStream = null;
		java.util.ArrayList<Data> inputList = null;
		
		try {
			inputStream = assetManager.open(dataAssetName);
			java.io.ObjectInputStream inputObjectStream = new java.io.ObjectInputStream(inputStream);
			inputList=(java.util.ArrayList<Data>)inputObjectStream.readObject();
			inputObjectStream.close();
			inputList.size();
			postProgressUpdate();
			postProgressUpdate();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Gen_Phy gen_Phy = new Gen_Phy(inputList);
		boolean made = false;
		FileOutputStream outputStream = null;
		try {
			inputStream = assetManager.open(questionsAssetName);
			postProgressUpdate();
			postProgressUpdate();
			postProgressUpdate();
			PdfReader questionsPdf = new PdfReader(inputStream, "cja95920s".getBytes());
			Document document = new Document();
			// The stream is opened before the writer exists, so the finally block can close it
			// even if writer setup fails.
			outputStream = new FileOutputStream(Environment.getExternalStorageDirectory()+"/"+outputFileName);
			PdfWriter pdfWriter = PdfWriter.getInstance(document, outputStream);
			document.open();
			PdfContentByte contentByte = pdfWriter.getDirectContent();
			InputStream backgroundStream = assetManager.open(coverAssetName);
			PdfReader pdfBackground = new PdfReader(backgroundStream);
			PdfImportedPage importedPage = pdfWriter.getImportedPage(pdfBackground, 1);
			contentByte.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			// Cover page 1 is drawn unscaled at the origin; newPage then starts the question
			// pages.
			contentByte.addTemplate(importedPage, 0, 0);
			document.newPage();
			postProgressUpdate();
			postProgressUpdate();
			// top is the bottom y of the next item in PDF points, with the origin at the bottom
			// left; rows counts items already on the page, and each one pushes later items down 25
			// more points.
			float top=720;
			float rows=0;
			int count=0;
			for (int i=0;i<gen_Phy.pro.size();i=i+1){
				importedPage = pdfWriter.getImportedPage(questionsPdf, (int) gen_Phy.pro.get(i));
				Rectangle pageSize = questionsPdf.getPageSize((int) gen_Phy.pro.get(i));
				float height = pageSize.getTop() - pageSize.getBottom();
				// Example with 200-point pages: the first lands at top 520 and is drawn at 550,
				// the second at top 320 is drawn at 325, and the third gives top 120, below
				// 2*25+200+50=300, so it moves to a fresh A4 page at top 520.
				top=top-(height);
				// Two ticks on the 1st, 8th, 15th and later questions, since count starts at 0.
				if(count%7==0){
					postProgressUpdate();
					postProgressUpdate();
				}
				// start a new page when the question and its spacing no longer fit
				if(top<rows*25+height+50){
					// An item taller than 720 points gets a page of its own height plus 50 and is
					// drawn at y 40; the next item always takes a new page, because top goes
					// negative.
					if(height>720){
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),height+50));
						document.newPage();
						top=10;
						rows=0;
					}else{
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));
						document.newPage();
						top=720-height;
						rows=0;
					}
				}
				contentByte.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				contentByte.addTemplate(importedPage, 1, 0, 0, 1, 100, top+30-rows*25);
				BaseFont helv = BaseFont.createFont();
				contentByte.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				contentByte.beginText();
				contentByte.setFontAndSize(helv, 14);
				contentByte.setTextMatrix(75, top+30-rows*25-10+height);
				contentByte.setLineWidth(0.5f);
				contentByte.showText((i+1)+". ");
				// The cast binds to height alone, so the size-8 marks sit at x 535, 0.43 of the
				// truncated height below the number.
				contentByte.setTextMatrix(535, (float) (top+30-rows*25-10+height-(int) height*0.43));
				contentByte.setFontAndSize(helv, 8);
				contentByte.showText(Integer.toString(gen_Phy.getMarksFromPage((int) gen_Phy.pro.get(i))));
				contentByte.endText();
				rows=rows+1;
				count=count+1;
			}
			FontFactory.getFont(FontFactory.TIMES_ROMAN, 30, Font.BOLD);
			document.newPage();
			// The cover reader is freed and closed, so a new stream and reader are opened to
			// import cover page 2.
			pdfWriter.freeReader(pdfBackground);
			pdfBackground.close();
			backgroundStream.close();
			backgroundStream = assetManager.open(coverAssetName);
			pdfBackground = new PdfReader(backgroundStream);
			importedPage = pdfWriter.getImportedPage(pdfBackground, 2);
			contentByte.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			contentByte.addTemplate(importedPage, 0, 0);
			document.newPage();
			pdfWriter.freeReader(pdfBackground);
			pdfBackground.close();
			backgroundStream.close();
			// pdfBackground now holds the answers PDF, and its pages are found by the same
			// gen_Phy.pro numbers, so each number must name the matching page in both PDFs.
			backgroundStream = assetManager.open(answersAssetName);
			pdfBackground = new PdfReader(backgroundStream, "509xka8432".getBytes());
			postProgressUpdate();
			postProgressUpdate();
			postProgressUpdate();
			top=720;
			rows=0;
			for (int i=0;i<gen_Phy.pro.size();i=i+1){
				importedPage = pdfWriter.getImportedPage(pdfBackground, (int) gen_Phy.pro.get(i));
				Rectangle pageSize = pdfBackground.getPageSize((int) gen_Phy.pro.get(i));
				float height = pageSize.getTop() - pageSize.getBottom();
				top=top-(height);
				// This loop ticks on every 12th answer, counted by i; count is not used here.
				if(i%12==0){
					postProgressUpdate();
					postProgressUpdate();
				}
				// start a new page when the answer and its spacing no longer fit
				if(top<rows*25+height+50){
					if(height>720){
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),height+50));
						document.newPage();
						top=10;
						rows=0;
					}else{
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));
						document.newPage();
						top=720-height;
						rows=0;
					}
				}
				contentByte.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				contentByte.addTemplate(importedPage, 1, 0, 0, 1, 100, top+30-rows*25);
				BaseFont helv1 = BaseFont.createFont();
				contentByte.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				contentByte.beginText();
				contentByte.setFontAndSize(helv1, 14);
				contentByte.setTextMatrix(75, top+30-rows*25-10+height);
				contentByte.setLineWidth(0.5f);
				contentByte.showText((i+1)+". ");
				contentByte.setTextMatrix(535, (float) (top+30-rows*25-10+height-(int) height*0.43));
				contentByte.setFontAndSize(helv1, 8);
				contentByte.showText(Integer.toString(gen_Phy.getMarksFromPage((int) gen_Phy.pro.get(i))));
				contentByte.endText();
				rows=rows+1;
			}
			// made is set only after the writer closes; an exception from the closes after it is
			// printed and still returns true.
			document.close();
			pdfWriter.freeReader(pdfBackground);
			pdfWriter.close();
			made = true;
			pdfBackground.close();
			backgroundStream.close();
			questionsPdf.close();
			inputStream.close();
			postProgressUpdate();
			postProgressUpdate();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		} finally {
			// Already closed with the writer when the paper was made; this lets go of it after a failure.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The full-bar runnable is posted only on success; the button is re-enabled either way.
		if (made)
			progressBar.post(new SetProgressFullRunnable3(this));
		generateButton.post(new EnableClickRunnable4(this));
		return made;
	}
	@Override
	public void onBackPressed() {
		
		// Back only shows a hint, so this screen closes only through its own buttons.
		Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT).show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fullphysicsgen);
		progressBar = (ProgressBar) findViewById(R.id.chemistry_genProgress);
		homeButton = (Button) findViewById(R.id.cantrubbethissavedinbed);
		homeButton.setOnClickListener(new PhysicsMainMenuClickListener(this));
		backButton = (Button) findViewById(R.id.cantrubbethissavedindoor);
		backButton.setOnClickListener(new PhysicsFinishClickListener(this));
		generateButton = (Button) findViewById(R.id.physics_gen_cross);
		generateButton.setOnClickListener(new PaperGenerateClickListener(this));
	}
	@Override
	protected void onPause(){
		super.onPause();
		isResumed = false;
	}
	@Override
	protected void onResume(){
		super.onResume();
		isResumed = true;
	}
}
