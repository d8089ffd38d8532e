package com.weldador;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.d.b.f.c_2;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import software.Gen_Phy;

public class FullGenPhysics extends Activity{
	
	String outputFileName = "PhysicsPaper Full.pdf";
	private String coverAssetName = "mbnjo295.pdf";
	private String dataAssetName = "Physics.brd";
	private String sourceAssetName = "ajhxu3902.pdf";
	private String templateAssetName = "GENPDF.pdf";
	static ProgressBar progressBar;
	Button crossButton;
	Button shareButton;
	Button openButton;
	Boolean isResumed;
	private static void postProgressUpdate() {
    	progressBar.post(new ProgressIncrementRunnable4(null));
    }
	public final boolean generatePaper(){
		crossButton.post(new DisableClickRunnable3(this));
		AssetManager assetManager = this.getAssets();
		InputStream inputStream = null;
		java.util.ArrayList<Integer> inputList = null;
		
		try {
			inputStream = assetManager.open(dataAssetName);
			java.io.ObjectInputStream inputObjectStream = new java.io.ObjectInputStream(inputStream);
			inputList=(java.util.ArrayList<Integer>)inputObjectStream.readObject();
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
			AssetManager assetManager1 = this.getAssets();
			inputStream = assetManager1.open(coverAssetName);
			postProgressUpdate();
			postProgressUpdate();
			postProgressUpdate();
			com.d.b.f.bC coverPdf = new com.d.b.f.bC(inputStream, "cja95920s".getBytes());
			com.d.b.i document = new com.d.b.i();
			outputStream = new FileOutputStream(Environment.getExternalStorageDirectory()+"/"+outputFileName);
			com.d.b.f.bQ pdfWriter = com.d.b.f.bQ.a(document, outputStream);
			document.a();
			com.d.b.f.ar contentByte = pdfWriter.f();
			InputStream _inputStream = assetManager1.open(templateAssetName);
			com.d.b.f.bC pdfBackground = new com.d.b.f.bC(_inputStream);
			com.d.b.f.aY importedPage = pdfWriter.a(pdfBackground, 1);
			contentByte.c(0);
			contentByte.a(importedPage, 0, 0);
			document.b();
			postProgressUpdate();
			postProgressUpdate();
			float top=720;
			float rows=0;
			int count=0;
			for (int i=0;i<gen_Phy.pro.size();i=i+1){
				importedPage = pdfWriter.a(coverPdf, (int) gen_Phy.pro.get(i));
				com.d.b.H pageSize = coverPdf.b((int) gen_Phy.pro.get(i));
				float height = pageSize.X() - pageSize.Y();
				top=top-(height);
				if(count%7==0){
					postProgressUpdate();
					postProgressUpdate();
				}
				// start a new page when the question and its spacing no longer fit
				if(top<rows*25+height+50){
					if(height>720){
						document.a(new com.d.b.H(com.d.b.E.b.W(),height+0+50));
						document.b();
						top=10;
						rows=0;
					}else{
						document.a(new com.d.b.H(com.d.b.E.b.W(),com.d.b.E.b.Z()));
						document.b();
						top=720-height;
						rows=0;
					}
				}
				contentByte.c(0);
				contentByte.a(importedPage, 1, 0, 0, 1, 100, top+30-rows*25);
				c_2 helv = c_2.a();
				contentByte.c(2);
				contentByte.y();
				contentByte.a(helv, 14);
				contentByte.d(75, top+30-rows*25-10+height);
				contentByte.b(0.5f);
				contentByte.a((i+1)+". ");
				contentByte.d(535, (float) (top+30-rows*25-10+height-(int) height*0.43));
				contentByte.a(helv, 8);
				contentByte.a(Integer.toString(gen_Phy.getMarksFromPage((int) gen_Phy.pro.get(i))));
				contentByte.z();
				rows=rows+1;
				count=count+1;
			}
			com.d.b.q.a("Times-Roman", 30, 1);
			document.b();
			pdfWriter.a(pdfBackground);
			pdfBackground.f();
			_inputStream.close();
			_inputStream = assetManager1.open(templateAssetName);
			pdfBackground = new com.d.b.f.bC(_inputStream);
			importedPage = pdfWriter.a(pdfBackground, 2);
			contentByte.c(0);
			contentByte.a(importedPage, 0, 0);
			document.b();
			pdfWriter.a(pdfBackground);
			pdfBackground.f();
			_inputStream.close();
			_inputStream = assetManager1.open(sourceAssetName);
			pdfBackground = new com.d.b.f.bC(_inputStream, "509xka8432".getBytes());
			postProgressUpdate();
			postProgressUpdate();
			postProgressUpdate();
			top=720;
			rows=0;
			for (int i=0;i<gen_Phy.pro.size();i=i+1){
				importedPage = pdfWriter.a(pdfBackground, (int) gen_Phy.pro.get(i));
				com.d.b.H pageSize = pdfBackground.b((int) gen_Phy.pro.get(i));
				float height = pageSize.X() - pageSize.Y();
				top=top-(height);
				if(i%12==0){
					postProgressUpdate();
					postProgressUpdate();
				}
				// start a new page when the answer and its spacing no longer fit
				if(top<rows*25+height+50){
					if(height>720){
						document.a(new com.d.b.H(com.d.b.E.b.W(),height+0+50));
						document.b();
						top=10;
						rows=0;
					}else{
						document.a(new com.d.b.H(com.d.b.E.b.W(),com.d.b.E.b.Z()));
						document.b();
						top=720-height;
						rows=0;
					}
				}
				contentByte.c(0);
				contentByte.a(importedPage, 1, 0, 0, 1, 100, top+30-rows*25);
				c_2 helv1 = c_2.a();
				contentByte.c(2);
				contentByte.y();
				contentByte.a(helv1, 14);
				contentByte.d(75, top+30-rows*25-10+height);
				contentByte.b(0.5f);
				contentByte.a((i+1)+". ");
				contentByte.d(535, (float) (top+30-rows*25-10+height-(int) height*0.43));
				contentByte.a(helv1, 8);
				contentByte.a(Integer.toString(gen_Phy.getMarksFromPage((int) gen_Phy.pro.get(i))));
				contentByte.z();
				rows=rows+1;
			}
			document.c();
			pdfWriter.a(pdfBackground);
			pdfWriter.c();
			made = true;
			pdfBackground.f();
			_inputStream.close();
			coverPdf.f();
			inputStream.close();
			postProgressUpdate();
			postProgressUpdate();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (com.d.b.j e) {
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
		if (made)
			progressBar.post(new SetProgressFullRunnable3(this));
		crossButton.post(new EnableClickRunnable4(this));
		return made;
	}
	@Override
	public void onBackPressed() {
		
		Toast.makeText(getApplicationContext(), "Click on Cross to go back", Toast.LENGTH_SHORT).show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fullphysicsgen);
		progressBar = (ProgressBar) findViewById(R.id.chemistry_genProgress);
		shareButton = (Button) findViewById(R.id.cantrubbethissavedinbed);
		shareButton.setOnClickListener(new PhysicsMainMenuClickListener(this));
		openButton = (Button) findViewById(R.id.cantrubbethissavedindoor);
		openButton.setOnClickListener(new PhysicsFinishClickListener(this));
		crossButton = (Button) findViewById(R.id.physics_gen_cross);
		crossButton.setOnClickListener(new PaperGenerateClickListener(this));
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
