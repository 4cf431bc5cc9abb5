/*
 * Maps a mode number to effect states and a world target, then places the penguin parts relative
 * to that target. applyMode updates the progress group, then the screen batch, then WorldState, in
 * that order. The scroll methods read WorldState.currentTarget, so they use the target set by the
 * latest applyMode.
 */
package com.game.core;

import com.app.layout.EnemyOffsets;
import com.app.layout.PenguinOffsets;

public final class ModeController {
	/**
	 * Body and wing sit at the head offset plus offset, and the foot also adds the target's x. For
	 * example, head 10, offset 5 and target x 3 give body 15 and foot 18.
	 */
	public static void scrollHorizontal(float offset){
		PenguinOffsets.penguinBodyOffset.x = PenguinOffsets.penguinHeadOffset.x + offset;
		PenguinOffsets.penguinFootOffset.x = WorldState.currentTarget.x + offset + PenguinOffsets.penguinHeadOffset.x;
		PenguinOffsets.penguinWingOffset.x = PenguinOffsets.penguinHeadOffset.x + offset;
	}
	
	public static void applyMode(int mode){
		if( mode!=ProgressState.progress ){
			ProgressState.progress = mode;
			ProgressState.progressGroup.stopAll();
			ProgressState.progressGroup.start(mode);
		}
		// For modes 1, 7 and 8, the ready flag keeps screen effect 1 from restarting on each call.
		// Any other mode stops the batch; only mode 2 then starts effect 2 and mode 5 starts
		// effect 3.
		if( mode==1 || mode==7 || mode==8 ){
			if( !ScreenFlags.ready ){
				ScreenFlags.ready = true;
				ScreenFlags.screenBatch.stopAll();
				ScreenFlags.screenBatch.start(1);
			}
		}else{
			ScreenFlags.ready = false;
			ScreenFlags.screenBatch.stopAll();
			if( mode==2 ){
				ScreenFlags.screenBatch.start(2);
			}else if( mode==5 ){
				ScreenFlags.screenBatch.start(3);
			}
		}
		// Modes collapse into targets: 1, 7 and 8 become 1; 3, 9 and 10 become 3; 4, 11, 12 and 6
		// become 0; any other mode keeps its own value. For example, mode 9 selects zeroOffset. A
		// target with no case below leaves currentTarget unchanged.
		int target = -1;
		if( mode==1 || mode==7 || mode==8 ){
			target = 1;
		}else if( mode==3 || mode==9 || mode==10 ){
			target = 3;
		}else if( mode==4 || mode==11 || mode==12 || mode==6 ){
			target = 0;
		}else{
			target = mode;
		}
		switch( target ){
			case 0: WorldState.currentTarget = EnemyOffsets.origin; break;
			case 1: WorldState.currentTarget = EnemyOffsets.upOffset; break;
			case 2: WorldState.currentTarget = EnemyOffsets.downOffset; break;
			case 3: WorldState.currentTarget = EnemyOffsets.zeroOffset; break;
			case 5: WorldState.currentTarget = EnemyOffsets.leftOffset; break;
			case 6: WorldState.currentTarget = EnemyOffsets.rightOffset; break;
		}
		// The world group restarts only when the target changes, and target 0 leaves it stopped.
		if( target!=WorldState.worldState ){
			WorldState.worldState = target;
			WorldState.worldGroup.stopAll();
			if( target!=0 ) WorldState.worldGroup.start(target);
		}
	}

	public static void scrollVertical(float offset){
		PenguinOffsets.penguinBodyOffset.y = PenguinOffsets.penguinHeadOffset.y + offset;
		PenguinOffsets.penguinFootOffset.y = WorldState.currentTarget.y + offset + PenguinOffsets.penguinHeadOffset.y;
		PenguinOffsets.penguinWingOffset.y = PenguinOffsets.penguinHeadOffset.y + offset;
	}
}
