/*
 * Rolls a height from 50 to 170 in steps of 20: 50 has a 10% chance and each other value 15%; for
 * example, a roll of 30 gives 90.
 */
package com.game.core;

import com.app.draw.Viewport;

public final class RandomSpeedRoller {
	
	public static int randomHeight(){
		int roll = Math.abs(Viewport.random.nextInt() % 100);
		int height = 70;
		if(roll < 10) {
			height = 50;
		}else if(roll < 25){
			height = 70;
		}else if(roll < 40){
			height = 90;
		}else if(roll < 55){
			height = 110;
		}else if(roll < 70){
			height = 130;
		}else if(roll < 85){
			height = 150;
		}else if(roll < 100){
			height = 170;
		}
		return height;
	}
}
