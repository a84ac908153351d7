/*
 * Value holder for a sales result: an int status, a message, an optional total, a per-serial
 * history list, aggregate stock totals and a per-month list. All six fields are set only by the
 * constructor and read through getters. equals, hashCode and toString each cover all six fields in
 * the same order, so two instances built from equal parts compare equal and hash alike.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import java.util.List;

public final class MySalesResponse  {

	private List<StockHistory> serialNoHistory;
	/**
	 * Primitive, unlike the other fields, so it can never be null, and equals compares it with ==
	 * rather than a null-safe check.
	 */
	private int status;
	private String message;
	private Integer total;
	private org.app.pipesdukan.ui.main.growbiz.mySales.TotalStocks totalStocks;
	private List<StocksByMonth> stocksByMonth;

	public MySalesResponse(int status, String message, Integer total, List<StockHistory> serialNoHistory, TotalStocks totalStocks, List<StocksByMonth> stocksByMonth) {
		this.status = status;
		this.message = message;
		this.total = total;
		this.serialNoHistory = serialNoHistory;
		this.totalStocks = totalStocks;
		this.stocksByMonth = stocksByMonth;
	}

	public final String getMessage() {
		return this.message;
	}

	public final List<StockHistory> getSerialNoHistory() {
		return this.serialNoHistory;
	}

	public final int getStatus() {
		return this.status;
	}

	public final List<StocksByMonth> getStocksByMonth() {
		return this.stocksByMonth;
	}

	public final Integer getTotal() {
		return this.total;
	}

	public final org.app.pipesdukan.ui.main.growbiz.mySales.TotalStocks getTotalStocks() {
		return this.totalStocks;
	}

	/**
	 * Compares the fields one by one with a null-safe check, where two nulls count as equal; the
	 * lists match only if their elements match in order.
	 */
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof MySalesResponse) {
				MySalesResponse mySalesResponse = (MySalesResponse) obj;
				if ((this.status == mySalesResponse.status) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.message, (Object) mySalesResponse.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.total, mySalesResponse.total) && kotlin.jvm.internal.Intrinsics.areEqual(this.serialNoHistory, mySalesResponse.serialNoHistory) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalStocks, mySalesResponse.totalStocks) && kotlin.jvm.internal.Intrinsics.areEqual(this.stocksByMonth, mySalesResponse.stocksByMonth)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// A 31-multiplier chain in which null fields add 0; for example, status 1 with every other
		// field null gives 1*31^5 = 28629151.
		int statusHash = this.status * 31;
		String message = this.message;
		int messageHash = (statusHash + (message != null ? message.hashCode() : 0)) * 31;
		Integer total = this.total;
		int totalHash = (messageHash + (total != null ? total.hashCode() : 0)) * 31;
		List<StockHistory> serialNoHistory = this.serialNoHistory;
		int historyHash = (totalHash + (serialNoHistory != null ? serialNoHistory.hashCode() : 0)) * 31;
		TotalStocks totalStocks = this.totalStocks;
		int totalStocksHash = (historyHash + (totalStocks != null ? totalStocks.hashCode() : 0)) * 31;
		List<StocksByMonth> stocksByMonth = this.stocksByMonth;
		return totalStocksHash + (stocksByMonth != null ? stocksByMonth.hashCode() : 0);
	}

	public String toString() {
		return "MySalesResponse(status=" + this.status + ", message=" + this.message + ", total=" + this.total + ", serialNoHistory=" + this.serialNoHistory + ", totalStocks=" + this.totalStocks + ", stocksByMonth=" + this.stocksByMonth + ")";
	}
}
