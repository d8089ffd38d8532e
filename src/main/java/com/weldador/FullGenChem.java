/*
 * Builds a two-part PDF on external storage from bundled assets. A serialized list of Data records
 * is passed to Gen_Chem, whose pro list of page numbers picks pages from a password-opened
 * questions PDF and then the same page numbers from a marks PDF. Each part starts behind a cover
 * page imported from a shared cover PDF. The picked pages are stacked top to bottom on A4 pages,
 * each stamped with a running number and the count from getMarksFromPage. generatePaper posts
 * every view change so it can run off the UI thread, and onCreate hands this activity to
 * StartBackgroundTaskListener on the generate button. The static progressBar used by
 * updateProgressBar must be set by onCreate first.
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
import software.Gen_Chem;

public class FullGenChem extends Activity {
	Boolean isVisible;
	Button generateButton;
	Button homeButton;
	Button backButton;
	private String marksAsset="qpwo8tx.pdf";
	private String coverAsset="GENPDF.pdf";
	/**
	 * Static so the static helper can reach it. Each onCreate replaces it with the bar of the
	 * newest screen.
	 */
	static ProgressBar progressBar;
	private static int updateCount=0;
	String outputFileName="ChemistryPaper Full.pdf";
	String questionsAsset="otie2898.pdf";
	
	/**
	 * Posts a one-step increment, so it can be called from a worker thread. For 20 questions a run
	 * posts 2, 3, 2, then 6 at j = 0, 7, 14, then 3, then 4 at j = 0, 12, and a final 2, which is
	 * 22 ticks.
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

	private String dataAsset="Chemistry.brd";
	/**
	 * All view updates go through post, so this may run on a worker thread. Errors are printed;
	 * the bar is filled only when the paper was made, and the generate button is re-enabled either way.
	 * Returns whether the paper was made.
	 */
	public final boolean generatePaper() {
		// Disabled for the whole run. The matching re-enable at the end is posted whether or not
		// the paper was made.
		generateButton.post(new Runnable() {

			public void run() {
				generateButton.setEnabled(false);

			}
		});

		AssetManager am = getAssets();
		ArrayList<Data> questions=null;
		try
		{
			InputStream is=am.open(dataAsset);
			ObjectInputStream ois = new ObjectInputStream(is);
			// The asset must hold a serialized ArrayList whose element classes load here, or
			// readObject throws and is caught below.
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
		Gen_Chem gen=new Gen_Chem(questions);
		Rectangle pageSize;
		boolean made=false;
		FileOutputStream out=null;
		try {
			
			InputStream ins=am.open(questionsAsset);
			
			
			updateProgressBar();
			updateProgressBar();
			updateProgressBar();
			
			PdfReader reader = new PdfReader(ins,"xocvy45021".getBytes());
			Document document = new Document();
			out=new FileOutputStream(Environment.getExternalStorageDirectory()+"/"+outputFileName);
			PdfWriter writer = PdfWriter.getInstance(document,out);
			
			
			document.open();
			// Free height left on the current page, in PDF points from the bottom. Each placed
			// page subtracts its own height.
			float currHeight=720.0f;
			document.newPage();
			
			PdfContentByte cb=writer.getDirectContent();

			//FULL HEADER START
			PdfImportedPage template;
			InputStream fullCoverIS=am.open(coverAsset);
			// Page 1 of the cover asset is drawn at the origin, then a new page starts for the
			// questions.
			template=writer.getImportedPage(new PdfReader(fullCoverIS),1);
			cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			cb.addTemplate(template, 0, 0);
			document.newPage();
			//FULL HEADER END;
			
			float factor=0;
			updateProgressBar();
			updateProgressBar();
			// The same number, gen.pro.get(j), picks the page here and in the marks reader later,
			// so both assets must share page numbering.
			for(int j=0;j<gen.pro.size();j++) // Loop for questions top down
			{
				template=writer.getImportedPage(reader,gen.pro.get(j));
				pageSize=reader.getPageSize(gen.pro.get(j));
				// Height is taken off before the fit test, which then asks for that height again
				// plus 50, plus 25 per placed page. With 200-point pages the first leaves 520
				// against 250 and is drawn at y 550. The second leaves 320 against 275 and goes at
				// 325. The third leaves 120 against 300, so a new A4 page starts with 520 left.
				currHeight=currHeight-(pageSize.getTop()-pageSize.getBottom());
				
				if(j%7==0)
				{
					updateProgressBar();
					updateProgressBar();
				}
				
				// Not enough room left on this page: start a new one
				if(currHeight<((25*factor)+(pageSize.getTop()-pageSize.getBottom())+50))
				{
					// A page taller than 720 gets a page of its own, A4 wide and 50 points taller
					// than it, and is drawn at y 40. The next page always fails the fit test,
					// because 10 minus its height is below 75 plus its height, so a tall page sits
					// alone.
					if((pageSize.getTop()-pageSize.getBottom())>720)
					{
						document.setPageSize(new Rectangle(PageSize.A4.getWidth(),50+(pageSize.getTop()-pageSize.getBottom())));
						document.newPage();
						currHeight=10;
						factor=0;
					}
					else
					{
					// Goes back to A4, since an earlier tall page may have left a custom size for
					// the next newPage.
					document.setPageSize(new Rectangle(PageSize.A4.getWidth(),PageSize.A4.getHeight()));
					document.newPage();
					currHeight=720-(pageSize.getTop()-pageSize.getBottom());
					factor=0;
					}
				}
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
				// Drawn unscaled at x 100. The 25*factor term lowers each later page on the same
				// sheet by another 25 points as a gap.
				cb.addTemplate(template,1,0,0,1,100,30+currHeight-(25*factor));
				BaseFont helv=BaseFont.createFont();
				cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
				cb.beginText();			
				cb.setFontAndSize(helv,14);
				cb.setTextMatrix(75,30+currHeight-(25*factor)-10+(pageSize.getTop()-pageSize.getBottom()));
				cb.setLineWidth(0.5f);
				cb.showText(""+(j+1)+". ");
				// The mark count goes at x 535, lower than the number by 43 percent of the page
				// height, and the cast truncates the height before the multiply. For a 200-point
				// page placed at y 550, the number is at 740 and the marks are at 654.
				cb.setTextMatrix(535,(float)(30+currHeight-(25*factor)-10+(pageSize.getTop()-pageSize.getBottom())-(int)(pageSize.getTop()-pageSize.getBottom())*0.43));
				cb.setFontAndSize(helv, 8);
				cb.showText(Integer.toString(gen.getMarksFromPage(gen.pro.get(j))));
				cb.endText();
				factor++;
			}
			
			FontFactory.getFont(FontFactory.TIMES_ROMAN,30,Font.BOLD);
			document.newPage();
			
			//MARKS HEADER START

			InputStream marksCoverIS=am.open(coverAsset);
			// Page 2 of the same cover asset heads the marks part, read through a new stream and
			// reader.
			template=writer.getImportedPage(new PdfReader(marksCoverIS),2);
			cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
			cb.addTemplate(template, 0, 0);
			document.newPage();
			
			//MARKS HEADER END;
			
			
			InputStream ins2=am.open(marksAsset);
			PdfReader reader2 = new PdfReader(ins2,"yutzxhh240".getBytes());
			////MARKS PAPER
			
			updateProgressBar();
			updateProgressBar();
			updateProgressBar();
			
			currHeight=720;
			factor=0;
			for(int j=0;j<gen.pro.size();j++) // Loop for questions top down
			{
				template=writer.getImportedPage(reader2,gen.pro.get(j));
				pageSize=reader2.getPageSize(gen.pro.get(j));
				currHeight=currHeight-(pageSize.getTop()-pageSize.getBottom());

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
			// made is set only after the document and writer have closed, so a failure in the
			// stream closes that follow still reports the paper as made.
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
		
		// Fills the bar to its maximum instead of relying on the tick count, which varies with the
		// number of questions.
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

	@Override
	public void onBackPressed()
	{
		// The back key never leaves this screen. It only shows a short toast.
		Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_full_gen_chem);
		progressBar=(ProgressBar)findViewById(R.id.progressBar1);
		// Field names and view ids differ: homeButton is R.id.generateButton and generateButton is
		// R.id.closeButton. The bar is looked up first because generation uses it.
		homeButton=(Button)findViewById(R.id.generateButton);
		homeButton.setOnClickListener(new ReturnToMainListener2(this));
		backButton=(Button)findViewById(R.id.backButton);
		backButton.setOnClickListener(new FinishActivityListener(this));
		generateButton=(Button)findViewById(R.id.closeButton);
		generateButton.setOnClickListener(new StartBackgroundTaskListener(this));
		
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
