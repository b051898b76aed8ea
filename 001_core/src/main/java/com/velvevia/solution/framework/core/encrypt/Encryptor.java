/*
 * Signs a parameter by wrapping it and today's local date in the Constants prefix, suffix and
 * separator strings and hashing that with ConvertUtils.MD5Str; compareSign recomputes the hash and
 * compares. Because the date string is hashed too, a signature made on one day stops matching once
 * the JVM's default-zone date changes.
 */
package com.velvevia.solution.framework.core.encrypt;

import com.velvevia.solution.framework.core.common.Constants;
import com.velvevia.solution.framework.core.utils.CommonUtils;
import com.velvevia.solution.framework.core.utils.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.log4j.Logger;

public class Encryptor
{
	private static Logger logger = Logger.getLogger(Encryptor.class);
	
	public static String generateSign(String param) throws Exception
	{
		logger.info("@@Encryptor generateSign");
		StringBuffer str=new StringBuffer(Constants.ENCRYPT_SIGN_SEPR)
				.append(Constants.ENCRYPT_PARAM_PRE).append(param).append(Constants.ENCRYPT_PARAM_LST)
				.append(Constants.ENCRYPT_SIGN_SEPR)
				.append(Constants.ENCRYPT_PARAM_PRE).append(Encryptor.getDailyKey()).append(Constants.ENCRYPT_PARAM_LST)
				.append(Constants.ENCRYPT_SIGN_SEPR);
		return ConvertUtils.MD5Str(str.toString());
	}
	
	public static boolean compareSign(String param,String encryptedParam) throws Exception
	{
		logger.info("@@Encryptor compareSign");
		if (CommonUtils.isNullOrEmpty(param)){
			logger.error("COOKIE_ERROR_NO_COMPARE_PARAM");
			throw new Exception("COOKIE_ERROR_NO_COMPARE_PARAM");
		}
		if (CommonUtils.isNullOrEmpty(encryptedParam)){
			logger.error("COOKIE_ERROR_UNREGISTE");
			throw new Exception("COOKIE_ERROR_UNREGISTE");
		}
		
		// The comparison is exact and case-sensitive, so the stored value must match MD5Str's
		// output format character for character.
		return generateSign(param).equals(encryptedParam);

	}
	

	
	private static String getDailyKey() throws Exception
	{
		logger.info("@@Encryptor getDailyKey");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(Calendar.getInstance().getTime());
	}
	
	
}
