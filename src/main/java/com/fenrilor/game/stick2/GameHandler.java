/*
 * Receives the messages that GameThread sends and acts on them on the handler's thread, either
 * ending the game or reporting a timeout.
 */
package com.fenrilor.game.stick2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class GameHandler extends Handler {
	private GameView view;
	
	GameHandler(GameView view){
		this.view = view;
	}
	
		@Override
		public final void handleMessage(Message msg){
			
			Bundle data = msg.getData();
			int status = data.getInt("STATE");
			// A non-negative STATE is a final score, so GameOver is opened with it. A negative
			// value, such as GameThread's -100 timeout, goes to handleTimeout and stops the view
			// instead.
			if(status >= 0){
				Intent i = new Intent(view.context, GameOver.class);
				i.putExtra("score", status);
				view.context.startActivity(i);
				view.activity.finish();
			}else{
				view.activity.handleTimeout();
				view.running=false;
			}
		}


}
