package com.ex.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

//указывает на то, что доступ к сенсорному экрану осуществляется через
//методы onTouchEvent()
@SuppressLint("ClickableViewAccessibility")
//окно, в котором происходит вся графическая работа, как рисование, так и обработка событий
public abstract class GameView extends SurfaceView implements SurfaceHolder.Callback {
	public SurfaceHolder mSurfaceHolder;
	public static GameManager mThread;
	Context context;
	int dest;
	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
		setFocusable(true);

		mThread=new GameManager(mSurfaceHolder, context);
		
	}
	/// игра происходит в отдельном потоке с помощью класса GameManager
	@Override
	public void surfaceChanged(SurfaceHolder holder, int arg1, int width, int height) {
		// вызывать при любом изменении поверхности
		Models.initPositions(height, width);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	// вызывается при создании surface

		if (dest==0){//если результат не выход
			// The first surface starts the thread; a Thread can only be started once, so later
			// surfaces resume it.
			mThread.setRunning(true); // устанавливаем флаг, разрешающий запус
			mThread.start();}
		else if (dest==1 && !GameManager.mRunning){//если результат выход и флаг не разрешен- выход
			System.exit(0);
			
		}
		else GameView.mThread.onmResume();
		
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		GameView.mThread.onmPause();

		
		// dest is set to 1 so the next surfaceCreated resumes or exits rather than starting the
		// thread again.
		dest=1;
	}
	public void onmPause(){
		GameView.mThread.onmPause();
	}
	//следить за действиями на телефоне
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result=false;
		///если нажимаем одну из кнопок на окне LOSE
		if (mThread.rest==1 || mThread.rest==9)
			System.exit(0);
		// For every gun type except 2 only ACTION_DOWN fires; type 2 reacts to every motion event,
		// including moves.
		if (mThread.gunType>2 || mThread.gunType<2){
			if (event.getAction()== MotionEvent.ACTION_DOWN)
				result=mThread.onTouchEvent(event);
		}
		else result=mThread.onTouchEvent(event);
		return result;
	
	}
}
