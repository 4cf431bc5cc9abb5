package com.game.core;

import com.app.draw.Viewport;

public final class RandomSpeedRoller {
	
	/**
	 * Gives 50 at 10%, then 70 to 170 in steps of 20 at 15% each.
	 */
	public static int randomSpeed(){
		int roll = Math.abs(Viewport.random.nextInt() % 100);
		int speed = 70;
		if(roll < 10) {
			speed = 50;
		}else if(roll < 25){
			speed = 70;
		}else if(roll < 40){
			speed = 90;
		}else if(roll < 55){
			speed = 110;
		}else if(roll < 70){
			speed = 130;
		}else if(roll < 85){
			speed = 150;
		}else if(roll < 100){
			speed = 170;
		}
		return speed;
	}
}
