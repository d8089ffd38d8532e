/*
 * Builds the maths paper PDF on external storage. A serialized Data list from a bundled asset
 * feeds Gen_Maths, whose pro page numbers pull pages first from the questions PDF and then from
 * the marks PDF, with each part behind its own page of the shared cover PDF. Pages are stacked
 * down A4 sheets under a shrinking height budget and stamped with a running number and their
 * marks. generatePaper posts every view change so it can run on a worker thread, and onCreate
 * hands this activity to GenerateClickListener2 on the generate button. It reuses the
 * activity_full_gen_chem layout. The static progressBar that updateProgressBar uses must be set by
 * onCreate first.
 */
package com.weldador;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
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
import java.io.ObjectInputStream;
import java.util.ArrayList;

import software.Data;
import software.Gen_Maths;

public class FullGenMaths extends Activity {
	/**
	 * Written only by onResume and onPause. Because it is a Boolean object, it is null before the
	 * first onResume.
	 */
	Boolean isVisible;
	Button generateButton;
	Button homeButton;
	Button backButton;
	private String marksAsset="m9ic883kkl.pdf";
	
	static ProgressBar progressBar;
	/**
	 * Used only in the log line and never reset, so it counts ticks across every run.
	 */
	private static int updateCount=0;
	String outputFileName="MathsPaper Full.pdf";
	String questionsAsset="maiiw0skcc.pdf";
	private String coverAsset="GENPDF.pdf";
	/**
	 * Each call posts a one-step increment to the bar, so progressBar must already be set. It can
	 * be called from a worker thread.
	 */
	private static void updateProgressBar()
	{
		Log.d("TAG", "UPDAGING BAR  "+Integer.toString(updateCount++));
		progressBar.post(new Runnable() {

			public void run() {
				progressBar.incrementProgressBy(1);

			}
		});
	}

	private String dataAsset="CHANGEDNEW.brd";
	/**
	 * View changes are posted, so this may run on a worker thread. Caught errors are printed; the
	 * bar is filled only when the paper was made, and the generate button is re-enabled either way.
	 * Returns whether the paper was made.
	 */
	public final boolean generatePaper() {
		generateButton.post(new Runnable() {

			public void run() {
				generateButton.setEnabled(false);

			}
		});

		AssetManager am = getAssets();
		// Left null if the asset can't be opened or deserialized. Gen_Maths still receives it
		// below.
		ArrayList<Data> questions=null;
		try
		{
			InputStream is=am.open(dataAsset);
			ObjectInputStream ois = new ObjectInputStream(is);
			questions = (ArrayList<Data>) ois.readObject();
			ois.close();
			questions.size();
			
			updateProgressBar();
			updateProgressBar();
		}
		catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		Gen_Maths gen=new Gen_Maths(questions);
		Rectangle pageSize;
		boolean made=false;
		// Kept outside the try so finally can close the stream after a failure.
		FileOutputStream out=null;
		try {
			
			InputStream ins=am.open(questionsAsset);
			
			updateProgressBar();
			updateProgressBar();
			updateProgressBar();
			
			PdfReader reader = new PdfReader(ins,"lsiz83lb".getBytes());
			Document document = new Document();
			// Written to the root of external storage. FileOutputStream truncates an earlier file
			// with this name.
			out=new FileOutputStream(Environment.getExternalStorageDirectory()+"/"+outputFileName);
			PdfWriter writer = PdfWriter.getInstance(document,out);
			
			
			document.open();
			float currHeight=720.0f;
			
			PdfContentByte cb=writer.getDirectContent();
			
			/////FULLPAPER HEADER START
			PdfImportedPage template;
			InputStream fullCoverIS=am.open(coverAsset);
			// The cover's page 1 is drawn at the origin of the first page, and newPage then moves
			// on to the questions.
			template=writer.getImportedPage(new PdfReader(fullCoverIS),1);
			cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			cb.addTemplate(template, 0, 0);
			document.newPage();
			/////FULLPAPER HEADER END
			
			float factor=0;
			updateProgressBar();
			updateProgressBar();
			
			// gen.pro.get(j) selects the same page number in this reader and in the marks reader,
			// so both assets must number their questions alike.
			for(int j=0;j<gen.pro.size();j++) // Loop for questions top down
			{
				template=writer.getImportedPage(reader,gen.pro.get(j));
				pageSize=reader.getPageSize(gen.pro.get(j));
				// With 300-point pages only one fits per sheet. The first leaves 420 and is drawn
				// at y 450. The second leaves 120, below the 375 the fit test asks for, so a new
				// sheet starts with 420 left.
				currHeight=currHeight-(pageSize.getTop()-pageSize.getBottom());
				
				// Two ticks at j = 0, 7, 14 and so on.
				if(j%7==0)
				{
					updateProgressBar();
					updateProgressBar();
				}
				
				// Not enough room left on this page: start a new one
				if(currHeight<((25*factor)+(pageSize.getTop()-pageSize.getBottom())+50))
				{
					// A page over 720 points tall gets a sheet of its own height plus 50 and is
					// drawn at y 40. The page after it always fails the fit test and moves on.
					if((pageSize.getTop()-pageSize.getBottom())>720)
					{
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),50+(pageSize.getTop()-pageSize.getBottom())));
						document.newPage();
						currHeight=10;
						factor=0;
					}
					else
					{
					// Resetting to A4 undoes any custom size a tall page left behind.
					document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));
					document.newPage();
					currHeight=720-(pageSize.getTop()-pageSize.getBottom());
					factor=0;
					}
				}
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				// factor counts the pages already on this sheet, and each one shifts the next page
				// another 25 points down.
				cb.addTemplate(template,1,0,0,1,100,30+currHeight-(25*factor));
				// BaseFont.createFont() with no arguments gives Helvetica, not embedded. It is
				// built again for every page.
				BaseFont helv=BaseFont.createFont();
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				cb.beginText();			
				cb.setFontAndSize(helv,14);
				cb.setTextMatrix(75,30+currHeight-(25*factor)-10+(pageSize.getTop()-pageSize.getBottom()));
				cb.setLineWidth(0.5f);
				cb.showText(""+(j+1)+". ");
				// Marks sit at x 535, lower than the number by 43 percent of the page height. A
				// 300-point page placed at y 450 gets its number at 740 and its marks at 611.
				cb.setTextMatrix(535,(float)(30+currHeight-(25*factor)-10+(pageSize.getTop()-pageSize.getBottom())-(int)(pageSize.getTop()-pageSize.getBottom())*0.43));
				cb.setFontAndSize(helv, 8);
				cb.showText(Integer.toString(gen.getMarksFromPage(gen.pro.get(j))));
				cb.endText();
				factor++;
			}
			
			FontFactory.getFont(FontFactory.TIMES_ROMAN,30,Font.BOLD);

			// Ends the last question sheet so the marks cover starts on a fresh page.
			document.newPage();
		///FULLPAPER DONE
			
			//MARKS HEADER START

			InputStream marksCoverIS=am.open(coverAsset);
			template=writer.getImportedPage(new PdfReader(marksCoverIS),2);
			cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			cb.addTemplate(template, 0, 0);
			document.newPage();
			
			//MARKS HEADER END;
			
			
			InputStream ins2=am.open(marksAsset);
			// The marks asset is opened with its own owner password bytes.
			PdfReader reader2 = new PdfReader(ins2,"9skbuu2a".getBytes());
			////MARKS PAPER
			
			updateProgressBar();
			updateProgressBar();
			updateProgressBar();
			
			// The height budget and gap count start over for the marks part.
			currHeight=720;
			factor=0;
			for(int j=0;j<gen.pro.size();j++) // Loop for questions top down
			{
				template=writer.getImportedPage(reader2,gen.pro.get(j));
				pageSize=reader2.getPageSize(gen.pro.get(j));
				currHeight=currHeight-(pageSize.getTop()-pageSize.getBottom());
				
				// Two ticks every twelfth page, at j = 0, 12, 24 and so on.
				if(j%12==0)
				{
					updateProgressBar();
					updateProgressBar();
				}
				
				// Not enough room left on this page: start a new one
				if(currHeight<((25*factor)+(pageSize.getTop()-pageSize.getBottom())+50))
				{
					if((pageSize.getTop()-pageSize.getBottom())>720)
					{
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),50+(pageSize.getTop()-pageSize.getBottom())));
						document.newPage();
						currHeight=10;
						factor=0;
					}
					else
					{
					document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));
					document.newPage();
					currHeight=720-(pageSize.getTop()-pageSize.getBottom());
					factor=0;
					}
				}
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				cb.addTemplate(template,1,0,0,1,100,30+currHeight-(25*factor));
				BaseFont helv=BaseFont.createFont();
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				cb.beginText();			
				cb.setFontAndSize(helv,14);
				cb.setTextMatrix(75,30+currHeight-(25*factor)-10+(pageSize.getTop()-pageSize.getBottom()));
				cb.setLineWidth(0.5f);
				cb.showText(""+(j+1)+". ");
				cb.setTextMatrix(535,(float)(30+currHeight-(25*factor)-10+(pageSize.getTop()-pageSize.getBottom())-(int)(pageSize.getTop()-pageSize.getBottom())*0.43));
				cb.setFontAndSize(helv, 8);
				cb.showText(Integer.toString(gen.getMarksFromPage(gen.pro.get(j))));
				cb.endText();
				factor++;
			}
			// made turns true only once the document and writer have closed. The reader and stream
			// closes after it can't undo that.
			document.close();
			writer.freeReader(reader2);
			writer.close();
			made=true;
			reader2.close();
			reader.close();
			ins.close();
			ins2.close();
			fullCoverIS.close();
			marksCoverIS.close();
			updateProgressBar();
			updateProgressBar();
			///MARKS PAPER DONE
			}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		finally {
			// Closed with the writer already when the paper was made; this frees it after a failure.
			if(out!=null)
			{
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// The bar is set to its maximum only for a made paper, whatever number of ticks the run
		// posted.
		if(made) progressBar.post(new Runnable() {

			public void run() {
				// Posted only once the paper was written and closed.
				progressBar.setProgress(progressBar.getMax());
			}
		});
		
		generateButton.post(new Runnable() {

			public void run() {
				generateButton.setEnabled(true);
			}
		});
		
		return made;
	}

	/**
	 * The back key only shows a short toast and never finishes this activity.
	 */
	@Override
	public void onBackPressed()
	{
		Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Reuses the activity_full_gen_chem layout, so this screen has the same view ids.
		setContentView(R.layout.activity_full_gen_chem);
		progressBar=(ProgressBar)findViewById(R.id.progressBar1);
		// View ids don't follow the field names: homeButton is R.id.generateButton and
		// generateButton is R.id.closeButton.
		homeButton=(Button)findViewById(R.id.generateButton);
		homeButton.setOnClickListener(new MainMenuClickListener(this));
		backButton=(Button)findViewById(R.id.backButton);
		backButton.setOnClickListener(new FinishClickListener(this));
		generateButton=(Button)findViewById(R.id.closeButton);
		generateButton.setOnClickListener(new GenerateClickListener2(this));
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		isVisible=false;
	}
	@Override
	protected void onResume() {
		super.onResume();
		isVisible=true;
	}

}
