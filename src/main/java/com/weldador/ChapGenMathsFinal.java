/*
 * Assembles a custom maths paper as a PDF in the external storage root. A serialized list read
 * from assets and the chapter numbers from the "SelectChapters" extra go to Chapter_Gen_Maths. Its
 * pro list picks pages from a password-protected questions PDF and, in the same order, from a
 * password-protected answers PDF. A background PDF supplies a cover page before each section. Each
 * picked page is stamped top-down onto sheets with its running number and marks, and a new sheet
 * starts when the cursor runs low. The bar and the cross button change only through posted
 * runnables.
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

import software.Chapter_Gen_Maths;

public class ChapGenMathsFinal extends Activity {
	/**
	 * Static because notifyProgress is static; creating another instance of this screen replaces
	 * it.
	 */
	static ProgressBar progressBar;
	Button homeButton;
	Button closeButton;
	Button crossButton;
	
	String outputFileName = "MathsPaper Custom.pdf";	
	private String questionsPdfAsset  = "maiiw0skcc.pdf";   
	private String chapterListAsset = "CHANGEDNEW.brd";
	private String answersPdfAsset = "m9ic883kkl.pdf";
	private String backgroundPdfAsset      = "GENPDF.pdf"; 
	
	private ArrayList selectedChapters;	
	/**
	 * A Boolean wrapper, so it reads null before onResume first runs.
	 */
	Boolean resumed;
	
	private static void notifyProgress()
	{
		// Queues one increment on the bar's thread; repeated calls weight the stages differently.
		progressBar.post(new MathsFinalProgressIncrementRunnable());
	}
	
    /**
     * Meant to run off the main thread, since every UI change is posted. Caught exceptions end
     * generation early and the bar is not filled, but the re-enable post still runs. Returns
     * whether the paper was written and closed.
     */
    public final boolean generatePdf()
    {    	
    	// The disable is posted first, and the enable post at the end pairs with it once both try
    	// blocks have finished.
    	crossButton.post(new MathsFinalDisableClickRunnable(this));

    	AssetManager assetManager = getAssets();
		ArrayList pdfQuestionList = null;
		
		try
		{
			// A failed read is only logged, which leaves pdfQuestionList null for the generator
			// built below.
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
				
		// pro drives both loops, so its page numbers must exist in the questions PDF and the
		// answers PDF alike.
		Chapter_Gen_Maths mathsGen = new Chapter_Gen_Maths(pdfQuestionList,selectedChapters);	
		FileOutputStream out = null;
		boolean made = false;
		
		try
		{			
        	   
    	    InputStream questionsStream  = assetManager.open(questionsPdfAsset);
    	    
    	    notifyProgress();
			notifyProgress();
			notifyProgress();
    	    
    	    // The asset is encrypted, so it is opened with a password supplied as bytes.
    	    PdfReader questionsReader = new PdfReader(questionsStream, "lsiz83lb".getBytes());  	    
    	    
    	    Document document = new Document();
  
    	    // The file name is fixed, so a new paper replaces the previous file.
    	    out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/"+ outputFileName);
    	    PdfWriter writer = PdfWriter.getInstance(document, out);
    	    document.open();
    	   
    	    PdfContentByte cb = writer.getDirectContent();	   
    	    
 	       	InputStream coverStream = assetManager.open(backgroundPdfAsset);
 	    	PdfReader coverReader = new PdfReader(coverStream);             
 	    	// The cover comes from background page 1 and is placed unscaled at the origin of the
 	    	// first page, which has the default A4 size.
 	    	PdfImportedPage coverPage = writer.getImportedPage(coverReader, 1);
 	    	cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
 	        cb.addTemplate(coverPage, 0f, 0f);	      
            document.newPage();
            
            // k is the cursor in points from the page bottom, and l counts the question pages
            // already placed on the current sheet.
            float k = 720;
            float l = 0;
            notifyProgress();
			notifyProgress();
            // Example with a 300-point page then a 500-point one: the first gives k=420, and 420 <
            // 350 is false, so it is drawn at y=450. The second gives k=-80, and -80 < 575 is
            // true, so a new A4 sheet gets k=220, l=0, and it is drawn at y=250 with its top at
            // 750.
            for (int s = 0; s < mathsGen.pro.size(); s++)
            {            	    	
	    	    PdfImportedPage page = writer.getImportedPage(questionsReader, (int) mathsGen.pro.get(s));  
	    	    Rectangle pageSize1 = questionsReader.getPageSize((int) mathsGen.pro.get(s));
	    	    // height of the question page
	    	    float height1 = pageSize1.getTop() - pageSize1.getBottom();
	    	    
	    	    k = k-height1;
	    	    
	    	    // s starts at 0, so the first question adds two steps, and after that every
	    	    // seventh one does.
	    	    if (s%7==0)
	    	    {
	    	    	notifyProgress();
	    			notifyProgress();
	    	    }
	    	    
	    	    // not enough room left: start a new page
	    	    if (k < height1+25*l+50)
	    	    {
	    	    	// An over-tall page gets a sheet sized to the page plus 50 points so that it
	    	    	// fits alone; k=10 puts its bottom at y=40.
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
	    	    		// Ordinary pages return to A4, which matters after a tall sheet has
	    	    		// changed the size; the new size takes effect at newPage.
	    	    		Rectangle pageSizeFinal = new Rectangle(PageSize.A4.getWidth(), PageSize.A4.getHeight());
		    	    	document.setPageSize(pageSizeFinal);
		    	        document.newPage();
			    	    
			    	    l = 0;
			    	    // Matches the first slot of a fresh sheet, since the height was already
			    	    // subtracted before the check.
			    	    k = 720-height1;
	    	    	}
	    	    }
	    	    
	    	   
	    	    cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
            	// Shifted 100 points right with no scaling; each question already on the sheet
            	// lowers this one by 25 more points.
            	cb.addTemplate(page, 1f, 0f, 0f, 1f, 100f, k + 30f - 25*l);  
       
	            BaseFont bf = BaseFont.createFont(); 
	            cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
	            cb.beginText();
	            cb.setFontAndSize(bf, 14f);
	            // The running number goes at x=75, 10 points below the top edge of the page image.
	            cb.setTextMatrix(75f,k+30f-25*l-10+height1);      
	            cb.setLineWidth(0.5f);
	            cb.showText((s+1)+". ");
	            // height1 is truncated to an int before the 0.43 multiply, so a 300-point page
	            // puts the marks 129 points below the number.
	            cb.setTextMatrix(535f,(float) (k+30f-25*l-10+height1-((int)height1*0.43)));
	            cb.setFontAndSize(bf, 8f);
	            // The marks come from Chapter_Gen_Maths for the same page number.
	            cb.showText(Integer.toString(mathsGen.getMarksFromPage((int) mathsGen.pro.get(s))));
	            cb.endText();
	            
	            l=l+1;	
            }

            FontFactory.getFont(FontFactory.TIMES_ROMAN, 30.0F, Font.BOLD);
            
            // Gives the answers section a fresh cursor at the top.
            k = 720;
            l = 0;
            
	        // Starts the sheet that carries the answers cover.
	        document.newPage();
	        
	       	InputStream answersCoverStream = assetManager.open(backgroundPdfAsset);
	    	PdfReader answersCoverReader = new PdfReader(answersCoverStream);             
	    	// Background page 2 is the answers cover, read through a second reader on a new
	    	// stream.
	    	PdfImportedPage answersCoverPage = writer.getImportedPage(answersCoverReader, 2);
	    	cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL);
	        cb.addTemplate(answersCoverPage, 0f, 0f);	      
            document.newPage();
	        
            InputStream answersStream  = assetManager.open(answersPdfAsset);
            // The answers asset is also encrypted and opened with its own password.
            PdfReader answersReader = new PdfReader(answersStream, "9skbuu2a".getBytes());     

            notifyProgress();
			notifyProgress();
			notifyProgress();
            for (int s = 0; s < mathsGen.pro.size(); s++)
            {                   
	    	    PdfImportedPage page = writer.getImportedPage(answersReader, (int) mathsGen.pro.get(s)); 
	    	    Rectangle pageSize1 = answersReader.getPageSize((int) mathsGen.pro.get(s));
	    	    float height1 = pageSize1.getTop() - pageSize1.getBottom();
	    	    
	    	    k = k-height1;
	    	    
	    	    // This loop adds two progress steps every twelfth answer, beginning with the
	    	    // first.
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
	    	    
	    	    // Uses the same placement rules as the questions, so each answer's number matches
	    	    // its question's number.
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
	            cb.showText(Integer.toString(mathsGen.getMarksFromPage((int) mathsGen.pro.get(s))));
	            cb.endText();

                l=l+1;     
            }            
            
            // document.close() completes the file; made is set only after every close below has
            // returned.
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
		
		// Runs even after a failure, because the exceptions above are caught and not rethrown; a
		// failure closes the half-written file and leaves the bar unfilled.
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
			// The bar is filled only for a finished paper.
			progressBar.post(new MathsFinalFullProgressRunnable(this));
		}
    	crossButton.post(new MathsFinalEnableClickRunnable(this));
    	return made;
    }
    
    @Override
    public void onBackPressed() 
	{
    	// With no super call, Back leaves this screen open and shows a toast instead.
    	Toast toast = Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT);
    	toast.show();		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chap_gen_maths_final);
		
		// getExtras() is dereferenced directly, so the starting intent must carry extras.
		selectedChapters = getIntent().getExtras().getIntegerArrayList("SelectChapters");
		progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		
		homeButton = (Button)findViewById(R.id.home);
		homeButton.setOnClickListener(new MathsFinalHomeClickListener(this));	
		
        closeButton = (Button)findViewById(R.id.closePDFChapGen);        
        closeButton.setOnClickListener(new MathsFinalCloseClickListener(this));
		
		crossButton = (Button)findViewById(R.id.cross2);
		crossButton.setOnClickListener(new MathsFinalGenerateClickListener(this));
	}	

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Together with onPause, this keeps resumed in line with whether the activity is in the
		// foreground.
		resumed = true;
	}
}
