/*
 * Builds a custom chemistry paper as a PDF in the external storage root. generatePdf reads a
 * serialized list from assets and passes it to Chapter_Gen together with the chapter numbers from
 * the "SelectChapters" intent extra. The page numbers in that object's pro list are then stitched,
 * in the same order, from a password-protected questions PDF and then a password-protected answers
 * PDF. A background PDF supplies a cover page before each section, and each picked page is stacked
 * down the sheet with a running number and its marks. Progress reaches the static bar only through
 * posted runnables, so onCreate must run before generatePdf.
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

public class ChapGenChemistryFinal extends Activity {
	/**
	 * Static so that the static notifyProgress can reach it; it holds the bar of whichever
	 * instance of this screen was created last.
	 */
	static ProgressBar progressBar;
	Button homeButton;
	Button closeButton;
	Button crossButton;
	
	String outputFileName = "ChemistryPaper Custom.pdf";	
	String questionsPdfAsset  = "otie2898.pdf";
	private String chapterListAsset = "Chemistry.brd";
	private String answersPdfAsset    = "qpwo8tx.pdf";   
	private String backgroundPdfAsset      = "GENPDF.pdf"; 
	
	/**
	 * Holds boxed Integer chapter numbers taken from the "SelectChapters" extra in onCreate.
	 */
	private ArrayList selectedChapters;	
	/**
	 * Null until the first onResume, then true while the activity is in the foreground and false
	 * after onPause.
	 */
	Boolean resumed;
	
	private static void notifyProgress()
	{
		// Posting queues the increment on the bar's UI thread, so this can be called from a worker
		// thread. Each call is one step, and the number of calls per stage sets how far that stage
		// moves the bar.
		progressBar.post(new ProgressIncrementRunnable());
	}
	
    /**
     * UI changes all go through View.post, so this can run off the main thread. The cross button
     * is re-enabled at the end even when a step fails, because each checked exception is caught
     * inside. Returns whether the paper was written and closed.
     */
    public final boolean generatePdf()
    {
    	
    	// Posted rather than applied directly so it works off the main thread; the matching enable
    	// post at the end runs whether or not the caught exceptions fire.
    	crossButton.post(new DisableClickRunnable(this));

    	AssetManager assetManager = getAssets();
		ArrayList pdfQuestionList = null;
		
		try
		{
			// If this read fails, the exception is only logged, and pdfQuestionList stays null
			// when it is passed to Chapter_Gen below.
			InputStream listStream = assetManager.open(chapterListAsset);	
			ObjectInputStream ois = new ObjectInputStream(listStream);
			pdfQuestionList = (ArrayList) ois.readObject();	
			ois.close();
			
			pdfQuestionList.size();
			
			notifyProgress();
			notifyProgress();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ClassNotFoundException e) 
		{

			e.printStackTrace();
		}
				
		// The pro list drives both loops below with the same page numbers, so each number must be
		// a valid page in both the questions PDF and the answers PDF.
		Chapter_Gen chapterGen = new Chapter_Gen(pdfQuestionList,selectedChapters);	
		FileOutputStream out = null;
		boolean made = false;
		
		try
		{			
        	   
    	    InputStream questionsStream  = assetManager.open(questionsPdfAsset);
    	    
    	    notifyProgress();
			notifyProgress();
			notifyProgress();
    	    
    	    // The questions asset is encrypted, so the reader is opened with a password given as
    	    // bytes.
    	    PdfReader questionsReader = new PdfReader(questionsStream, "xocvy45021".getBytes());  	    
    	    
    	    Document document = new Document();
  
    	    // The name is fixed, so each run replaces the previous paper at the same path.
    	    out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/"+ outputFileName);
    	    PdfWriter writer = PdfWriter.getInstance(document, out);
    	    document.open();
    	   
    	    PdfContentByte cb = writer.getDirectContent();	   
    	    
 	       	// Page 1 of the background PDF is the cover, drawn unscaled at the origin of the first
 	       	// page, which has the default A4 size of new Document().
 	       	InputStream coverStream = assetManager.open(backgroundPdfAsset);
 	    	PdfReader coverReader = new PdfReader(coverStream);             
 	    	PdfImportedPage coverPage = writer.getImportedPage(coverReader, 1);
 	    	cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
 	        cb.addTemplate(coverPage, 0f, 0f);	      
            document.newPage();
            
            // k is the vertical cursor in points, measured from the page bottom. l counts the
            // question pages already placed on the current sheet, and each one adds 25 points of
            // spacing.
            float k = 720;
            float l = 0;
            notifyProgress();
			notifyProgress();
            // Example with 200-point pages: the first gives k=520, and 520 < 250 is false, so it
            // is drawn at y=550. The second gives k=320, and 320 < 275 is false, so it is drawn at
            // 325. The third gives k=120, and 120 < 300 is true, so a new A4 sheet starts with
            // k=520, l=0, and it is drawn at 550.
            for (int s = 0; s < chapterGen.pro.size(); s++)
            {            	    	
	    	    PdfImportedPage page = writer.getImportedPage(questionsReader, (int) chapterGen.pro.get(s));  
	    	    Rectangle pageSize1 = questionsReader.getPageSize((int) chapterGen.pro.get(s));
	    	    // height of the question page
	    	    float height1 = pageSize1.getTop() - pageSize1.getBottom();
	    	    
	    	    k = k-height1;
	    	    
	    	    // s starts at 0, so the first question adds two steps, and after that every
	    	    // seventh question does.
	    	    if (s%7==0)
	    	    {
	    	    	notifyProgress();
	    			notifyProgress();
	    	    }
	    	    
	    	    // not enough room left: start a new page
	    	    if (k < height1+25*l+50)
	    	    {
	    	    	// A page taller than 720 points gets a sheet of its own, 50 points taller than
	    	    	// the page. For example, 800 gives an 850-point sheet with k=10, drawn at
	    	    	// y=40. setPageSize must come before newPage, because the new size only
	    	    	// applies from the next page.
	    	    	if (height1>720)
	    	    	{
	    	    		Rectangle pageSizeFinal = new Rectangle(PageSize.A4.getWidth(), 50 + height1);
				    	document.setPageSize(pageSizeFinal);
		    	        document.newPage();
			    	    
			    	    l = 0;
			    	    k = 10;
	    	    	}
	    	    	else
	    	    	{
	    	    		Rectangle pageSizeFinal = new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight());
		    	    	document.setPageSize(pageSizeFinal);
		    	        document.newPage();
			    	    
			    	    l = 0;
			    	    // The height was already subtracted once above, so 720 minus the height is
			    	    // the first slot of a fresh sheet.
			    	    k = 720-height1;
	    	    	}
	    	    }
	    	    
	    	   
	    	    cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
            	// Identity matrix shifted 100 points right; each question already on the sheet
            	// moves this one a further 25 points down.
            	cb.addTemplate(page, 1f, 0f, 0f, 1f, 100f, k + 30f - 25*l);  
       
	            // BaseFont.createFont() with no arguments returns the standard Helvetica base
	            // font.
	            BaseFont bf = BaseFont.createFont(); 
	            cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
	            cb.beginText();
	            cb.setFontAndSize(bf, 14f);
	            // The number is placed at x=75, 10 points below the top edge of the page image; in
	            // the 200-point example it lands at y=740.
	            cb.setTextMatrix(75f,k+30f-25*l-10+height1);      
	            cb.setLineWidth(0.5f);
	            cb.showText((s+1)+". ");
	            // The cast applies to height1 before the multiply, so a 200-point page puts the
	            // marks 86 points lower, at y=654, x=535.
	            cb.setTextMatrix(535f,(float) (k+30f-25*l-10+height1-((int)height1*0.43)));
	            cb.setFontAndSize(bf, 8f);
	            // The marks are looked up in Chapter_Gen by the same page number and printed in
	            // 8-point type.
	            cb.showText(Integer.toString(chapterGen.getMarksFromPage((int) chapterGen.pro.get(s))));
	            cb.endText();
	            
	            l=l+1;	
            }
            
            // Resets the cursor so the answers also start from the top of a sheet.
            k = 720;
            l = 0;
            
	        document.newPage();
	        
	       	InputStream answersCoverStream = assetManager.open(backgroundPdfAsset);
	    	PdfReader answersCoverReader = new PdfReader(answersCoverStream);             
	    	// Page 2 of the same background PDF is the answers cover, read through a second reader
	    	// on a fresh stream.
	    	PdfImportedPage answersCoverPage = writer.getImportedPage(answersCoverReader, 2);
	    	cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
	        cb.addTemplate(answersCoverPage, 0f, 0f);	      
            document.newPage();
	        
            InputStream answersStream  = assetManager.open(answersPdfAsset);
            // The answers are read with the same page numbers in the same order, so answer n
            // carries the number of question n.
            PdfReader answersReader = new PdfReader(answersStream, "yutzxhh240".getBytes());     

            notifyProgress();
			notifyProgress();
			notifyProgress();
            for (int s = 0; s < chapterGen.pro.size(); s++)
            {                   
	    	    PdfImportedPage page = writer.getImportedPage(answersReader, (int) chapterGen.pro.get(s)); 
	    	    Rectangle pageSize1 = answersReader.getPageSize((int) chapterGen.pro.get(s));
	    	    float height1 = pageSize1.getTop() - pageSize1.getBottom();
	    	    
	    	    k = k-height1;
	    	    
	    	    // This loop adds two progress steps every twelfth answer, starting with the first.
	    	    if (s%12==0)
	    	    {
	    	    	notifyProgress();
	    			notifyProgress();
	    	    }
	    	    
	    	    if (k < height1+25*l+50)
	    	    {
	    	    	if (height1>720)
	    	    	{
	    	    		Rectangle pageSizeFinal = new Rectangle(PageSize.A4.getWidth(), 50 + height1);
				    	document.setPageSize(pageSizeFinal);
		    	        document.newPage();
			    	    
			    	    l = 0;
			    	    k = 10;
	    	    	}
	    	    	else
	    	    	{
	    	    		Rectangle pageSizeFinal = new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight());
		    	    	document.setPageSize(pageSizeFinal);
		    	        document.newPage();
			    	    
			    	    l = 0;
			    	    k = 720-height1;
	    	    	}
	    	    }
	    	    
	    	    cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
                cb.addTemplate(page, 1f, 0f, 0f, 1f, 100f, k + 30f - 25*l);  
           
	            BaseFont bf = BaseFont.createFont(); 
	            cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
	            cb.beginText();
	            cb.setFontAndSize(bf, 14f);
	            cb.setTextMatrix(75f,k+30f-25*l-10+height1);      
	            cb.setLineWidth(0.5f);
	            cb.showText((s+1)+". ");
	            cb.setTextMatrix(535f,(float) (k+30f-25*l-10+height1-((int)height1*0.43)));
	            cb.setFontAndSize(bf, 8f);
	            cb.showText(Integer.toString(chapterGen.getMarksFromPage((int) chapterGen.pro.get(s))));
	            cb.endText();

                l=l+1;     
            }            
            
            // Closing the document completes the PDF; made becomes true only after all of these
            // closes return without an exception.
            document.close();
    	    writer.freeReader(answersReader);
    	    writer.close();
    	    answersReader.close();   
    	    questionsReader.close();
    	    coverReader.close();
    	    answersCoverReader.close();
    	    questionsStream.close();
    	    coverStream.close();
    	    answersCoverStream.close();
    	    answersStream.close();
    	    notifyProgress();
			notifyProgress();
			made = true;
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (DocumentException e)
		{
			e.printStackTrace();
		}
		
		// Reached whether or not generation succeeded. After a failure the half-written file is
		// closed and the bar is not filled, but the cross is re-enabled so the user can retry.
		if (!made && out != null)
		{
			try
			{
				out.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		if (made)
		{
			// Only a finished paper fills the bar.
			progressBar.post(new FullProgressRunnable(this));
		}
    	crossButton.post(new EnableClickRunnable(this));
    	return made;
    }
    
    @Override
    public void onBackPressed() 
	{
    	// super is not called, so the Back key does not close this screen; a toast points the user
    	// to the cross button instead.
    	Toast toast = Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT);
    	toast.show();		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Must precede setContentView, because Android rejects window features requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chap_gen_maths_final);
		
		selectedChapters = getIntent().getExtras().getIntegerArrayList("SelectChapters");
		progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		
		homeButton = (Button)findViewById(R.id.home);
		homeButton.setOnClickListener(new OpenMainClickListener(this));	
		
        closeButton = (Button)findViewById(R.id.closePDFChapGen);        
        closeButton.setOnClickListener(new CloseClickListener(this));
		
		crossButton = (Button)findViewById(R.id.cross2);
		crossButton.setOnClickListener(new GenerateClickListener(this));
	}	

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so that resumed reflects whether the activity is visible.
		resumed = true;
	}
}
