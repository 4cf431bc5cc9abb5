/*
 * Chooses enemy sprite types and sizes, and paces spawning with a counter checked against a
 * randomly rolled cooldown. createSprite raises spawnCount, isReady compares it with
 * spawnCooldown, and resetTimer sets the count to -1 and rolls a new cooldown. Each random helper
 * takes Viewport.random.nextInt() modulo its range and then the absolute value, so every roll
 * lands in 0 to range-1 and one of the if branches always matches.
 */
package com.game.core;

import com.app.draw.Viewport;
import com.app.layout.IconSizes;
import com.app.sprite.TintedSprite;

public final class EnemySpawner {

	private static int spawnCooldown = 0;
	public static int spawnCount = 0;

	/**
	 * Returns the width, truncated to int, of the icon size for index 0 to 5, and 0 for any other
	 * index.
	 */
	public static int toSpawnValue(int index){
		switch (index) {
			case 0: return (int)IconSizes.iconOneSize.x;
			case 1: return (int)IconSizes.iconTwoSize.x;
			case 2: return (int)IconSizes.iconThreeSize.x;
			case 3: return (int)IconSizes.iconFourSize.x;
			case 4: return (int)IconSizes.iconFiveSize.x;
			case 5: return (int)IconSizes.iconSixSize.x;
		}
		return 0;
	}
	/**
	 * Indices 0 to 5 pass straight through. Any other index, including 6 and negative values,
	 * gives type 6 with the seventh size. Every call counts toward isReady.
	 */
	public static TintedSprite createSprite(int typeIndex,float x,float y) {
		TintedSprite sprite = null;
		switch (typeIndex) {
			case 0:
				sprite = new TintedSprite(0, x, y, IconSizes.iconOneSize.x, IconSizes.iconOneSize.y);
				break;
			case 1:
				sprite = new TintedSprite(1, x, y, IconSizes.iconTwoSize.x, IconSizes.iconTwoSize.y);
				break;
			case 2:
				sprite = new TintedSprite(2, x, y, IconSizes.iconThreeSize.x, IconSizes.iconThreeSize.y);
				break;
			case 3:
				sprite = new TintedSprite(3, x, y, IconSizes.iconFourSize.x, IconSizes.iconFourSize.y);
				break;
			case 4:
				sprite = new TintedSprite(4, x, y, IconSizes.iconFiveSize.x, IconSizes.iconFiveSize.y);
				break;
			case 5:
				sprite = new TintedSprite(5, x, y, IconSizes.iconSixSize.x, IconSizes.iconSixSize.y);
				break;
			default:
				sprite = new TintedSprite(6, x, y, IconSizes.iconSevenSize.x, IconSizes.iconSevenSize.y);
				break;
		}
		spawnCount++;
		return sprite;
	}

	public static void reset() {
		spawnCooldown = 0;
		spawnCount = 0;
	}
	
	/**
	 * Returns 50 or 110, each with a 50% chance.
	 */
	public static int randomGapSize(){
		int roll = Math.abs(Viewport.random.nextInt() % 100);
		if(roll < 50) {
			return 50;
		}else if(roll < 100) {
			return 110;
		}else {
			return 0;
		}
	}
	
	/**
	 * Six equal buckets of 16 give 100 to 150 in steps of 10; for example, a roll of 40 gives 120.
	 */
	public static int randomInterval(){
		int roll = Math.abs(Viewport.random.nextInt() % 96);
		int value = 0;
		if(roll < 16) {
			value = 100;
		}else if(roll < 32){
			value = 110;
		}else if(roll < 48){
			value = 120;
		}else if(roll < 64){
			value = 130;
		}else if(roll < 80){
			value = 140;
		}else if(roll < 96){
			value = 150;
		}
		return value;
	}
	
	/**
	 * Index 1 is chosen at 20%, indices 2 to 4 at 10% each, 5 at 20% and 6 at 30%; for example, a
	 * roll of 45 gives 4. Because every roll hits a branch, the initial 0 is never returned.
	 */
	public static int randomTypeIndex(){
		int roll = Math.abs(Viewport.random.nextInt() % 100);
		int index = 0;
		if(roll < 20) {
			index = 1;
		}else if(roll < 30){
			index = 2;
		}else if(roll < 40){
			index = 3;
		}else if(roll < 50){
			index = 4;
		}else if(roll < 70){
			index = 5;
		}else if(roll < 100){
			index = 6;
		}
		return index;
	}
	
	/**
	 * Sets a cooldown of 10 to 15, each with a 1/6 chance.
	 */
	public static void rollCooldown(){
		int roll = Math.abs(Viewport.random.nextInt() % 96);
		if(roll < 16) {
			spawnCooldown = 10;
		}else if(roll < 32){
			spawnCooldown = 11;
		}else if(roll < 48){
			spawnCooldown = 12;
		}else if(roll < 64){
			spawnCooldown = 13;
		}else if(roll < 80){
			spawnCooldown = 14;
		}else if(roll < 96){
			spawnCooldown = 15;
		}
	}
	
	public static boolean isReady(){
		return spawnCount >= spawnCooldown;
	}

	// Restarts the count and rolls a new cooldown
	public static void resetTimer()
	{
		// Starting at -1 means the next createSprite brings the count to 0. With a cooldown of 12,
		// isReady turns true after 13 sprites have been created.
		spawnCount = -1;
		rollCooldown();
	}
}
