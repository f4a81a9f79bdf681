package com.x.sdk.JoinPlatform;

/**
 * Both callback classes send their results to GAME_OBJECT.
 */
public interface IDataManager {
	public static final int FAIL = -2;
	public static final int SUCCESS = 0;
	/**Unity3D GameObject name*/
	public static final String GAME_OBJECT = "Shell"; 
	public static final String gameName = "XinwanOL";

}
